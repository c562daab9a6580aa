// Stand-in for Neumorphism's NeumorphCardView (com.github.fornewid:neumorphism, not served): a FrameLayout that keeps its shape type.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A card whose shape type (0 flat, 1 pressed, 2 basin, as in the library) is kept for a run to read. */
public class NeumorphCardView extends FrameLayout {
    private int shapeType;

    public NeumorphCardView(Context context) {
        this(context, null);
    }

    public NeumorphCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NeumorphCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public int getShapeType() {
        return shapeType;
    }
}
