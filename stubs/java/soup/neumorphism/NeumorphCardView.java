// Stand-in for the neumorphism library's NeumorphCardView (soup.neumorphism, not served): a card whose shape type shows as its fill.
package soup.neumorphism;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A card that holds one row; shape type 0 is flat (raised), 1 pressed and 2 basin (sunk), each with its own fill. */
public class NeumorphCardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private int shapeType;

    public NeumorphCardView(Context context) {
        this(context, null);
    }

    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout attributes such as neumorph_shapeType are not read here, unlike the library, so
        // every card starts flat.
        background.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        setBackground(background);
        setShapeType(0);
    }

    public int getShapeType() {
        return shapeType;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        background.setColor(shapeType == 0 ? Color.WHITE : shapeType == 1 ? Color.rgb(0xDD, 0xE3, 0xEA) : Color.rgb(0xC5, 0xD8, 0xF0));
        invalidate();
    }
}
