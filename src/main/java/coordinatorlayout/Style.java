/*
 * Style identifiers, one for the coordinator layout widget and the others for compat notification
 * text appearances and action widgets, grouped by name prefix.
 */
package coordinatorlayout;

public abstract class Style {
    public static final int Widget_Support_CoordinatorLayout = 0x7f1002e5;

    /**
     * The TextAppearance entries are told apart only by their suffix.
     */
    public static final int TextAppearance_Compat_Notification = 0x7f100175;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f100176;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f100177;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f100178;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f100179;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f100266;
    public static final int Widget_Compat_NotificationActionText = 0x7f100267;
}
