// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): background styling of its views.
package sdk.pendo.io.views.custom;

public interface IBackgroundRenderView {
    void renderBackground();
    void renderView();
    void setBackgroundColor(int backgroundColor);
    void setCornerRadius(float radius);
    void setCornerRadii(float[] radii);
    void setStrokeColor(int borderColor);
    void setStrokeWidth(int strokeWidth);
    void setImageBackgroundURL(String url);
    void setImageFillType(String fillType);
}
