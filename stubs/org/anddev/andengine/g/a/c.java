package org.anddev.andengine.g.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.Engine;
import org.anddev.andengine.d.e.b;
import org.anddev.andengine.f.a.a_2;

/**
 * Stand-in for the engine's base game activity (outside code). Its content view draws the attached
 * sprites in order and offers a touch to the visible sprites under it, topmost first, until one
 * takes it.
 */
public class c extends Activity {
	private final Engine engine = new Engine();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	final List<b> sprites = new ArrayList<b>();

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new SceneView(this));
	}

	public Engine t() {
		return engine;
	}

	/** Runs the task on the main looper. */
	public void a(final Runnable task) {
		mainHandler.post(task);
	}

	public void attach(final b sprite) {
		sprites.add(sprite);
	}

	class SceneView extends View {
		private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

		SceneView(final Context context) {
			super(context);
		}

		/**
		 * The scene is drawn on a Canvas and redrawn every 50 ms here, whereas AndEngine renders
		 * through OpenGL on its own thread.
		 */
		@Override
		protected void onDraw(final Canvas canvas) {
			for (final b sprite : sprites) {
				if (sprite.visible) {
					paint.setAlpha((int) (Math.max(0, Math.min(1, sprite.alpha)) * 255));
					canvas.drawBitmap(sprite.o().k(), null, new RectF(sprite.x, sprite.y, sprite.x + sprite.width, sprite.y + sprite.height), paint);
				}
			}
			// the engine renders continuously
			postInvalidateDelayed(50);
		}

		@Override
		public boolean onTouchEvent(final MotionEvent event) {
			final float x = event.getX(), y = event.getY();
			// Every visible attached sprite is offered the touch here; an AndEngine scene offers
			// it only to areas registered for touches.
			for (int i = sprites.size() - 1; i >= 0; i--) {
				final b sprite = sprites.get(i);
				if (sprite.visible && x >= sprite.x && y >= sprite.y && x < sprite.x + sprite.width && y < sprite.y + sprite.height
						&& sprite.a(new a_2(event), x - sprite.x, y - sprite.y)) {
					break;
				}
			}
			return true;
		}
	}
}
