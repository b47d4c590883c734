package io.swit.base.customviews.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import bottomsheet.SheetCallback;
import bottomsheet.SheetState;

/**
 * The editor panel of the chat, content and comment screens: the last child is the panel that
 * sits at the bottom, showing the peek height when collapsed, its whole height when expanded, half
 * of it when anchored and nothing when hidden; the offset moves it further up. Listeners added with
 * addPanelSlideListener hear each state change.
 */
public class EditorSlidingUpPanelLayout extends FrameLayout {

    /** Height in px that the editor allows for the system navigation bar. */
    public static final int NAVI_BAR_HEIGHT = 48;

    private final ArrayList<SheetCallback> listeners = new ArrayList<>();
    private SheetState panelState = SheetState.COLLAPSED;
    private int peekHeight = 0;
    private int offset = 0;
    private int coveredFadeColor = 0;

    public EditorSlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public EditorSlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditorSlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SheetState getPanelState() {
        return panelState;
    }

    /** A null or DRAGGING state is ignored; the others move the panel and notify the listeners. */
    public void setPanelState(SheetState state) {
        if (state == null || state == SheetState.DRAGGING || state == panelState) return;
        SheetState previous = panelState;
        panelState = state;
        requestLayout();
        View panel = panel();
        if (panel != null) {
            for (SheetCallback listener : new ArrayList<>(listeners)) listener.onStateChanged(panel, previous, state);
        }
    }

    public int getPeekHeight() {
        return peekHeight;
    }

    /** Sets the collapsed height; with plus the current offset is kept on top of it, otherwise reset. */
    public void setPeekHeight(int height, boolean plus) {
        peekHeight = height;
        if (!plus) offset = 0;
        requestLayout();
    }

    public void setPanelHeight(int height) {
        setPeekHeight(height, false);
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    public int getCoveredFadeColor() {
        return coveredFadeColor;
    }

    public void setCoveredFadeColor(int color) {
        coveredFadeColor = color;
        invalidate();
    }

    public void addPanelSlideListener(SheetCallback listener) {
        listeners.add(listener);
    }

    public void removePanelSlideListener(SheetCallback listener) {
        listeners.remove(listener);
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View panel = panel();
        if (panel == null) return;
        int height = bottom - top;
        int panelHeight = panel.getMeasuredHeight();
        int visible;
        switch (panelState) {
            case EXPANDED: visible = panelHeight + offset; break;
            case ANCHORED: visible = panelHeight / 2 + offset; break;
            case HIDDEN: visible = 0; break;
            default: visible = Math.min(peekHeight, panelHeight) + offset;
        }
        int panelTop = height - Math.max(0, Math.min(visible, height));
        panel.layout(panel.getLeft(), panelTop, panel.getRight(), panelTop + panelHeight);
        for (SheetCallback listener : new ArrayList<>(listeners)) listener.onLayoutChild(panel);
    }
}
