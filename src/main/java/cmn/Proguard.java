package cmn;

/**
 * Final class that declares no members.
 */
public final class Proguard
{
}
