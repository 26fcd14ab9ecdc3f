package com.brimetix.speed.booster.ui.common;

/**
 * The accessibility tip dialog's listener type, the variable of dialog_accessibility_tip's binding
 * (AccessibilityTipBinding). Nothing shows that dialog: the accessibility tip is the overlay
 * OverlayManager.TYPE_ACCESSIBILITY_TIP.
 */
public class AccessibilityTipDialog {

    /**
     * The OK text calls onConfirm, the cancel text onCancel.
     */
    public interface TipClickListener {
        void onConfirm();

        void onCancel();
    }
}
