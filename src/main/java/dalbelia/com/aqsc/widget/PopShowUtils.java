package dalbelia.com.aqsc.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Builds and shows the app's popups; the caller keeps the returned window to dismiss it.
 */
public class PopShowUtils {

    /** A drop-down as wide as the anchor, shown under it (the login screen's company list). */
    public static PopupWindow initPopwindowStyle(Window window, View contentView, View anchor) {
        detach(contentView);
        PopupWindow popupWindow = new PopupWindow(contentView, anchor.getWidth() > 0 ? anchor.getWidth()
                : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }

    /** A chooser at the bottom of the screen; the window behind it is dimmed while it shows. */
    public static PopupWindow showPopwindow(View contentView, final Window window) {
        detach(contentView);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        popupWindow.setOutsideTouchable(true);
        setAlpha(window, 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(window, 1f);
            }
        });
        popupWindow.showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    // The same content view is shown again on every call; it can only sit in one popup at a time.
    private static void detach(View contentView) {
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }

    private static void setAlpha(Window window, float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }
}
