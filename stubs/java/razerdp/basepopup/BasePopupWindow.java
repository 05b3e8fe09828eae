// Stand-in for razerdp's BasePopupWindow: a full-screen android.widget.PopupWindow over the activity, built from the subclass's view.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context mContext;
    private final View mPopupView;
    private final PopupWindow mPopupWindow;

    /**
     * Builds the view at once (onCreatePopupView runs before the subclass's own constructor body),
     * so a subclass can look up its views right after super().
     */
    public BasePopupWindow(Context context) {
        this.mContext = context;
        this.mPopupView = onCreatePopupView();
        this.mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background lets the back key and outside touches close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(v -> dismiss());
        }
    }

    /** The popup's content, usually createPopupById(layout). */
    public abstract View onCreatePopupView();

    /** The view whose tap closes the popup, or null. */
    public abstract View getClickToDismissView();

    /** The view that plays the show animation, or null. */
    public abstract View initAnimaView();

    /** The animation played on initAnimaView() when shown, or null. */
    protected abstract Animation initShowAnimation();

    public View createPopupById(int resId) {
        return LayoutInflater.from(mContext).inflate(resId, null);
    }

    public View findViewById(int id) {
        return mPopupView.findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    public View getPopupWindowView() {
        return mPopupView;
    }

    /** Shows it over the whole activity window. */
    public void showPopupWindow() {
        View anchor = ((Activity) mContext).getWindow().getDecorView();
        mPopupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        View animaView = initAnimaView();
        Animation animation = initShowAnimation();
        if (animaView != null && animation != null) {
            animaView.startAnimation(animation);
        }
    }

    /**
     * Closes at once; the library can play an exit animation first, which this stub has no hook
     * for.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }
}
