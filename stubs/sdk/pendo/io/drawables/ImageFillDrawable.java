// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): shows the bitmap as a plain BitmapDrawable.
package sdk.pendo.io.drawables;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class ImageFillDrawable extends BitmapDrawable {
    public ImageFillDrawable(Bitmap bitmap, View view, String fillType, int backgroundColor, int borderColor, int borderWidth, float cornerRadius) {
        super(view.getResources(), bitmap);
    }
}
