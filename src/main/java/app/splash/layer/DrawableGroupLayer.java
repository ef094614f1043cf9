/*
 * Draws a group by asking each child layer from getLayers to draw onto the same canvas, in list
 * order, so later layers paint over earlier ones. Nothing is drawn when the list is null.
 */
package app.splash.layer;

import android.graphics.Canvas;

import com.tencent.ams.fusion.widget.animatorview.layer.AnimatorLayer;
import com.tencent.ams.fusion.widget.animatorview.layer.GroupLayer;

import java.util.Iterator;
import java.util.List;

public class DrawableGroupLayer extends GroupLayer
{
    @Override
    public void draw(final Canvas canvas) {
        final List<AnimatorLayer> layers = this.getLayers();
        if (layers != null) {
            final Iterator<AnimatorLayer> iterator = layers.iterator();
            while (iterator.hasNext()) {
                iterator.next().draw(canvas);
            }
        }
    }
}
