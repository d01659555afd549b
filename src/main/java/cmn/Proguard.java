package cmn;

/**
 * Final class whose one member is the empty KeepMembers interface.
 */
public final class Proguard
{
	/**
	 * Empty interface that declares no members, so implementing it adds no methods.
	 */
	public interface KeepMembers {
	}
}
