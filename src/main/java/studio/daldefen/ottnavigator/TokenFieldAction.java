/*
 * Opens a text dialog titled with the given label (the token string or MAC) and prefilled with the
 * editor's config.token. SetValueDAction handles the entered value and ClearFlagActionFour the
 * dismissal, both bound to the editor. ProviderEditor creates a new one for its token row each
 * time it builds the menu.
 */
package studio.daldefen.ottnavigator;

import functions.Function0;

import lambdas.Lambda;

import kotlin.Unit;

import app.palette.ListDialog;

public final class TokenFieldAction extends Lambda implements Function0 {

    public final String field;
    public final ProviderEditor<?> owner;

    public TokenFieldAction(String field, ProviderEditor<?> owner) {
        super(0);
        this.field = field;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ListDialog dialog = new ListDialog(field, false, 6);
        ProviderEditor<?> editor = owner;
        // The token is read at click time, so a value entered earlier in the same menu is
        // prefilled.
        ListDialog.setText(dialog, editor.config.token, null, 2);
        ClearFlagActionFour dismissed = new ClearFlagActionFour((ProviderEditor) editor);
        SetValueDAction entered = new SetValueDAction((ProviderEditor) editor);
        dialog.show(editor.activity, dismissed, entered);
        return Unit.INSTANCE;
    }
}
