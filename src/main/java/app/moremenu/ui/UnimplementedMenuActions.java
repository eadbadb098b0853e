/*
 * Stub MenuCallbacks used by the progress-menu sample. Every method throws NotImplementedError
 * with the message "An operation is not implemented: Not yet implemented", so it only suits
 * rendering in which no callback fires.
 */
package app.moremenu.ui;

import base.NotImplementedError;

import app.menu.model.MenuAction;
import app.menu.model.MenuCallbacks;
import app.menu.model.SettingAction;

import app.util3.Intrinsics;

public final class UnimplementedMenuActions implements MenuCallbacks {
    /**
     * The constructor is package-private, so only code in app.moremenu.ui, such as the sample
     * menus, can create one.
     */
    UnimplementedMenuActions() {
    }

    @Override
    public void onSettingAction(SettingAction settingAction) {
        // A null action fails this check before the NotImplementedError is reached.
        Intrinsics.checkNotNullParameter(settingAction, "action");
        StringBuilder sb = new StringBuilder();
        sb.append("An operation is not implemented: ");
        throw new NotImplementedError(sb.append("Not yet implemented").toString());
    }

    @Override
    public void onMenuAction(MenuAction menuAction) {
        Intrinsics.checkNotNullParameter(menuAction, "action");
        StringBuilder sb = new StringBuilder();
        sb.append("An operation is not implemented: ");
        throw new NotImplementedError(sb.append("Not yet implemented").toString());
    }

    @Override
    public void onBack() {
        // Takes no argument, so it throws NotImplementedError at once.
        StringBuilder sb = new StringBuilder();
        sb.append("An operation is not implemented: ");
        throw new NotImplementedError(sb.append("Not yet implemented").toString());
    }
}
