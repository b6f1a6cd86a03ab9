/*
 * Watches an activity's content view and resizes it when the soft keyboard covers part of the
 * screen, reporting show and hide to a listener. assistActivity attaches a global layout listener
 * to the first child of the content frame. On each layout pass the usable window height is
 * recomputed. When it changes, the child's layout height is set to the space above the keyboard or
 * restored to the height measured on the first pass. The listener must be set through
 * setOnKeyBoardShow before the usable height first changes, because possiblyResizeChildOfContent
 * calls it directly.
 */
package com.cn.lorrovik.tools.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftHideKeyBoardUtil {


    private int usableHeightPrevious;

    private FrameLayout.LayoutParams frameLayoutParams;

    private View mChildOfContent;

    private Activity activity;

    private int statusBarHeight;

    private OnKeyBoardShow onKeyBoardShow;

    private int contentHeight;

    /**
     * True until the first layout callback stores contentHeight, the height restored when the
     * keyboard hides.
     */
    private boolean isfirst = true;

    public interface OnKeyBoardShow{
        void onKeyBoardShow();
        void onKeyBoardHide();
    }



    public static SoftHideKeyBoardUtil assistActivity(Activity activity) {
        return new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (isfirst) {
                            contentHeight = mChildOfContent.getHeight();
                            isfirst = false;
                        }
                        possiblyResizeChildOfContent();
                    }
                });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent
                .getLayoutParams();
    }


    private int computeUsableHeight(Activity activity) {
        Rect r = new Rect();
        activity.getWindow()
                .getDecorView()
                .getWindowVisibleDisplayFrame(r);
        // The top of the decor's visible frame is added back on API 19 and up. For example, a
        // child visible frame from 60 to 1200 with a decor top of 60 gives 1140 plus 60, which is
        // 1200.
        int frame = r.top;

        Rect r1 = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r1);
        // Android 4.4 及以上版本加上窗口可见区域的顶部偏移
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return (r1.bottom - r1.top) + frame;
        } else {
            return (r1.bottom - r1.top);

        }
    }


    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight(activity);
        // usableHeightPrevious starts at 0, so the first callback always goes through this branch.
        if (usableHeightNow != usableHeightPrevious) {

            int rootViewHeight = mChildOfContent
                    .getRootView()
                    .getHeight();

            int heightDifference = rootViewHeight - usableHeightNow;


            // The keyboard counts as shown when more than a quarter of the root height is hidden.
            // For example, root 2000 and usable 1200 give a difference of 800, above 500, so the
            // height becomes 1200 plus statusBarHeight on API 19 and up.
            if (heightDifference > (rootViewHeight / 4)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    frameLayoutParams.height = rootViewHeight - heightDifference + statusBarHeight;
                } else {
                    frameLayoutParams.height = rootViewHeight - heightDifference;
                }
                onKeyBoardShow.onKeyBoardShow();

            } else {
                frameLayoutParams.height = contentHeight;
                onKeyBoardShow.onKeyBoardHide();

            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;

        }
    }


    public OnKeyBoardShow getOnKeyBoardShow() {
        return onKeyBoardShow;
    }

    public void setOnKeyBoardShow(OnKeyBoardShow onKeyBoardShow) {
        this.onKeyBoardShow = onKeyBoardShow;
    }


}
