package menu;

import nl.garleza.app.R;

/**
 * The settings tab's items, in the order of the readable home's menu; title is the label shown.
 */
public enum MenuItem {
    MANAGE_ADDRESSES(R.string.action_manage_addresses),
    USER_INFORMATION(R.string.user_information),
    SEND_FEEDBACK(R.string.action_feedback),
    LOGOUT(R.string.action_signout);

    public final int title;

    MenuItem(int title) {
        this.title = title;
    }
}
