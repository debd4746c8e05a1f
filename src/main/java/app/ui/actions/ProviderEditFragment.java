/*
 * Screen for editing one provider account: onCreateView resolves the provider entry from the
 * fragment arguments, binds every row view, and wires each row's click to a prompt that opens a
 * ListDialog and hands the entered value to an updater callback. bindFieldVisibility then shows or
 * hides rows from the provider's flag bits and attributes, and bindProvider fills them from a
 * stored account when the id argument names one. Every edit path calls setApplyVisible(true), so
 * the applyVisible field and the apply button together track unsaved changes. Both binding methods
 * read the view fields, so they only run after every findViewById in onCreateView.
 */
package app.ui.actions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.fragment.app.q_2;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.c0_2;
import app.background.ActionClickListener;
import app.background.ClickRouter;
import app.background.ToggleClickListener;
import app.core.ContentWrapperCache;
import app.core.DialogHelper;
import app.epg.AppState;
import app.palette.ListDialog;
import app.parser.ProbeState;
import app.playlists.MediaEntry;
import app.playlists.PlaylistStore;
import app.settings.MainFlow;
import app.strings.StringDecoder;
import app.ui.base.BaseFragment;
import bg.varnalan.tv.R;
import com.google.android.gms.internal.cast.e0_2;

public final class ProviderEditFragment extends BaseFragment {
    /**
     * Each Title/View pair below is one form row: the title carries the label and the view the
     * current value, and for most rows bindFieldVisibility makes the value view copy its title's
     * visibility.
     */
    public TextView nameTitle;
    public TextView nameView;
    public TextView urlTitle;
    public TextView urlView;
    public TextView loginTitle;
    public TextView loginView;
    public TextView passTitle;
    public TextView passView;
    public TextView tokenTitle;
    public TextView tokenView;
    /**
     * The three parameter rows are hidden by bindFieldVisibility in every case; their titles also
     * supply the dialog titles in the Param prompts.
     */
    public TextView param1Title;
    public TextView param1View;
    public TextView param2Title;
    public TextView param2View;
    public TextView param3Title;
    public TextView param3View;
    public TextView serverTitle;
    /**
     * Gets an adapter over provider.serverNames only when that array is non-empty; bindProvider
     * may then select an index taken from provider.serverIds.
     */
    public Spinner serverSpinner;
    public TextView activeTitle;
    /**
     * Drawn with DialogHelper.iconFor(active); a tap on it or on activeTitle flips active through
     * ActiveToggle.
     */
    public MaterialIconView activeIcon;
    /**
     * Shown, with a FieldClickListener(1, this) attached, only for providers whose needsLogin() is
     * true; hidden otherwise.
     */
    public View tokenMore;
    public View helpButton;
    /**
     * Visible while edits are unsaved; setApplyVisible hides it with INVISIBLE so it keeps its
     * place in the layout.
     */
    public View applyButton;
    public View returnButton;
    /**
     * Provider entry found from the arguments; it is set before any binding, and every prompt and
     * both binding methods read it.
     */
    public MediaEntry provider;
    /**
     * Account id argument as text; bindProvider parses it as an int, and while it is null the name
     * row stays hidden.
     */
    public String providerId;
    /**
     * Starts true for a new account; bindProvider copies the stored account's enabled flag, and
     * ActiveToggle inverts it.
     */
    public boolean active = true;
    /**
     * Mirrors the last state passed to setApplyVisible.
     */
    public boolean applyVisible;
    public static final int INITIAL_INDEX = 0;
    public static final int MODE = 0;
    public static final int $r8$clinit = 0;

    @Override
    public final int getLayoutId() {
        // The vertical layout is used when DialogHelper.isVertical(P()) is true; otherwise the
        // default provider_edit layout.
        return DialogHelper.isVertical(P())
                ? R.layout.provider_edit_vertical
                : R.layout.provider_edit;
    }

    @Override
    public final String getTitle() {
        return StringDecoder.decode(-7148255172177677824L);
    }

    /**
     * The flags bits select defaults: bit 4 replaces userInfo with TruePredicate.INSTANCE and bit
     * 8 replaces handler with an IgnoreStringAction wrapper. For example flags 12 ignores both
     * arguments, flags 8 keeps userInfo only, flags 4 keeps handler only.
     */
    public static void runProbe(ProviderEditFragment fragment, String input, String mapperKey, EpgUrlMapper userInfo, pa.l_2 handler, int flags) {
        pa.l_2 mapper = (flags & 4) != 0 ? TruePredicate.INSTANCE : userInfo;
        pa.l_2 action = (flags & 8) != 0 ? pa.l_2.of(IgnoreStringAction.INSTANCE) : handler;
        // The probe is posted as a DelayedViewAction only while ProbeState.current is null; a call
        // made while one is set is dropped without any report to the caller.
        if (ProbeState.current == null) {
            AppState.post(new DelayedViewAction(mapper, input, mapperKey, fragment, action));
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(-7148244142701661696L);
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // With no view from the base class there is nothing to bind, so null is passed on.
        if (root == null) {
            return null;
        }
        BaseBundle args = this.n_3;
        // The provider key comes from a string argument; with no arguments the store lookup
        // receives null.
        MediaEntry provider = PlaylistStore.findProvider(PlaylistStore.INSTANCE, (args != null) ? args.getString(StringDecoder.decode(-7148244181356367360L)) : null);
        // Without a matching provider the host activity, if attached, is finished and the bare
        // root returned, so the binding below never runs and the view fields stay unset.
        if (provider == null) {
            Activity activity = this.j();
            if (activity != null) {
                activity.finish();
            }
            return root;
        }
        this.provider = provider;
        // Read from a second argument; null means there is no stored account to load.
        this.providerId = (args != null) ? args.getString(StringDecoder.decode(-7148244220011073024L)) : null;
        this.nameTitle = root.findViewById(R.id.provider_edit_name_title);
        this.nameView = root.findViewById(R.id.provider_edit_name);
        // One listener instance serves both the name label and the name value, so a tap on either
        // goes to the same action.
        FieldClickListener onClickListener = new FieldClickListener(0, this);
        TextView title = nameTitle;
        if (title == null) {
            StringDecoder.decode(-7148244623737998848L);
            title = null;
        }
        title.setOnClickListener(onClickListener);
        View input = this.nameView;
        if (input == null) {
            StringDecoder.decode(-7148244688162508288L);
            input = null;
        }
        input.setOnClickListener(onClickListener);
        // Without an account id the name row is removed from the layout entirely.
        if (this.providerId == null) {
            View title2 = nameTitle;
            if (title2 == null) {
                StringDecoder.decode(-7148244731112181248L);
                title2 = null;
            }
            title2.setVisibility(View.GONE);
            View input2 = this.nameView;
            if (input2 == null) {
                StringDecoder.decode(-7148244795536690688L);
                input2 = null;
            }
            input2.setVisibility(View.GONE);
        }
        this.urlTitle = root.findViewById(R.id.provider_edit_url_title);
        this.urlView = root.findViewById(R.id.provider_edit_url);
        // The URL title and value share one UrlClickListener, in the same way as the name row.
        UrlClickListener urlClickListener = new UrlClickListener(0, this);
        TextView urlTitleView = urlTitle;
        if (urlTitleView == null) {
            StringDecoder.decode(-7148245199263616512L);
            urlTitleView = null;
        }
        urlTitleView.setOnClickListener(urlClickListener);
        View urlInput = this.urlView;
        if (urlInput == null) {
            StringDecoder.decode(-7148245259393158656L);
            urlInput = null;
        }
        urlInput.setOnClickListener(urlClickListener);
        this.loginTitle = root.findViewById(R.id.provider_edit_login_title);
        this.loginView = root.findViewById(R.id.provider_edit_login);
        this.passTitle = root.findViewById(R.id.provider_edit_pass_title);
        this.passView = root.findViewById(R.id.provider_edit_pass);

        // Prompt shared by the login title and value: it titles a ListDialog with the provider's
        // login label attribute, falling back to the provider_field_login string, shows the
        // current login text as subtitle, and hands the result to a TextUpdateAction for this
        // fragment.
        class LoginPrompt extends qa.h_2 implements pa.l_2 {
            @Override
            public final Object b(Object input) {
                View prompt = (View) input;
                StringDecoder.decode(-7148239869209202176L);
                ProviderEditFragment editFragment = ProviderEditFragment.this;
                MediaEntry entry = editFragment.provider;
                if (entry == null) {
                    StringDecoder.decode(-7148239882094104064L);
                    entry = null;
                }
                // A provider-specific attribute overrides the default label when present.
                String currentValue = entry.attributes.get(StringDecoder.decode(-7148239899273973248L));
                if (currentValue == null) {
                    currentValue = t0_2.a(R.string.provider_field_login, -7148239929338744320L);
                }
                ListDialog dialog = new ListDialog(currentValue, false, 2);
                TextView dialogField = editFragment.loginView;
                if (dialogField == null) {
                    StringDecoder.decode(-7148240083957566976L);
                    dialogField = null;
                }
                // The subtitle is the text currently in the login view, so the dialog opens
                // showing the existing value.
                ListDialog.setSubtitle(dialog, dialogField.getText(), null, 2);
                q_2 activity = editFragment.P();
                StringDecoder.decode(-7148240131202207232L);
                dialog.show(activity, null, new TextUpdateAction(editFragment));
                return kotlin.Unit.INSTANCE;
            }

            LoginPrompt() {
                super(1);
            }
        }

        LoginPrompt loginHandler = new LoginPrompt();
        // Title and value get different listener wrappers, both built around the same LoginPrompt
        // instance.
        loginTitle.setOnClickListener(new ClickDispatcher(1, loginHandler));
        loginView.setOnClickListener(new SwitchClickListener(0, loginHandler));

        // Same flow as LoginPrompt for the password row, with the provider_field_pass default and
        // a PassUpdater as receiver.
        class PassPrompt extends qa.h_2 implements pa.l_2 {
            @Override
            public final Object b(Object input) {
                View prompt = (View) input;
                StringDecoder.decode(-7148241157699390976L);
                ProviderEditFragment editFragment = ProviderEditFragment.this;
                MediaEntry entry = editFragment.provider;
                if (entry == null) {
                    StringDecoder.decode(-7148241170584292864L);
                    entry = null;
                }
                String currentValue = entry.attributes.get(StringDecoder.decode(-7148241187764162048L));
                if (currentValue == null) {
                    currentValue = t0_2.a(R.string.provider_field_pass, -7148241213533965824L);
                }
                // The third constructor argument is 2 here, as for login and token, while the
                // parameter prompts pass 6.
                ListDialog dialog = new ListDialog(currentValue, false, 2);
                TextView dialogField = editFragment.passView;
                if (dialogField == null) {
                    StringDecoder.decode(-7148241368152788480L);
                    dialogField = null;
                }
                ListDialog.setSubtitle(dialog, dialogField.getText(), null, 2);
                q_2 activity = editFragment.P();
                StringDecoder.decode(-7148241411102461440L);
                dialog.show(activity, null, new PassUpdater(editFragment));
                return kotlin.Unit.INSTANCE;
            }

            PassPrompt() {
                super(1);
            }
        }

        PassPrompt passHandler = new PassPrompt();
        passTitle.setOnClickListener(new ClickDispatcher4(0, passHandler));
        passView.setOnClickListener(new PassValueClickListener(0, passHandler));
        this.tokenTitle = root.findViewById(R.id.provider_edit_token_title);
        this.tokenView = root.findViewById(R.id.provider_edit_token);

        // Titles its dialog with getTokenText(), the same text bindFieldVisibility puts on
        // tokenTitle, and routes the result to a StatusTextUpdater.
        class TokenPrompt extends qa.h_2 implements pa.l_2 {
            @Override
            public final Object b(Object input) {
                View prompt = (View) input;
                StringDecoder.decode(-7148241548541414912L);
                int index = ProviderEditFragment.INITIAL_INDEX;
                ProviderEditFragment editFragment = ProviderEditFragment.this;
                // getTokenText reads provider, which is already set by the time any click can
                // reach this handler.
                String currentValue = editFragment.getTokenText();
                ListDialog dialog = new ListDialog(currentValue, false, 2);
                TextView dialogField = editFragment.tokenView;
                if (dialogField == null) {
                    StringDecoder.decode(-7148241561426316800L);
                    dialogField = null;
                }
                ListDialog.setSubtitle(dialog, dialogField.getText(), null, 2);
                q_2 activity = editFragment.P();
                StringDecoder.decode(-7148241608670957056L);
                dialog.show(activity, null, new StatusTextUpdater(editFragment));
                return kotlin.Unit.INSTANCE;
            }

            TokenPrompt() {
                super(1);
            }
        }

        TokenPrompt tokenHandler = new TokenPrompt();
        tokenTitle.setOnClickListener(new ListClickHandler(0, tokenHandler));
        tokenView.setOnClickListener(new TokenValueClickListener(0, tokenHandler));
        this.param1Title = root.findViewById(R.id.provider_edit_param1_title);
        this.param1View = root.findViewById(R.id.provider_edit_param1);

        // Uses the current text of param1Title as the dialog title, so a label set by
        // bindFieldVisibility carries into the prompt; the result goes to Param1Updater.
        class Param1Prompt extends qa.h_2 implements pa.l_2 {
            @Override
            public final Object b(Object input) {
                View prompt = (View) input;
                StringDecoder.decode(-7148240328770702848L);
                ProviderEditFragment editFragment = ProviderEditFragment.this;
                TextView titleField = editFragment.param1Title;
                if (titleField == null) {
                    StringDecoder.decode(-7148240341655604736L);
                    titleField = null;
                }
                // The title is taken when the prompt opens, not when the handler is built, so
                // later relabeling is picked up.
                ListDialog dialog = new ListDialog(titleField.getText().toString(), false, 6);
                TextView dialogField = editFragment.param1View;
                if (dialogField == null) {
                    StringDecoder.decode(-7148240414670048768L);
                    dialogField = null;
                }
                ListDialog.setSubtitle(dialog, dialogField.getText(), null, 2);
                q_2 activity = editFragment.P();
                StringDecoder.decode(-7148240466209656320L);
                dialog.show(activity, null, new Param1Updater(editFragment));
                return kotlin.Unit.INSTANCE;
            }

            Param1Prompt() {
                super(1);
            }
        }

        Param1Prompt param1Handler = new Param1Prompt();
        param1Title.setOnClickListener(new ListClickRouter(0, param1Handler));
        param1View.setOnClickListener(new ViewClickRouter(0, param1Handler));
        this.param2Title = root.findViewById(R.id.provider_edit_param2_title);
        this.param2View = root.findViewById(R.id.provider_edit_param2);

        // Same as Param1Prompt for the second parameter row, ending in Param2Updater.
        class Param2Prompt extends qa.h_2 implements pa.l_2 {
            @Override
            public final Object b(Object input) {
                View prompt = (View) input;
                StringDecoder.decode(-7148240607943577088L);
                ProviderEditFragment editFragment = ProviderEditFragment.this;
                TextView titleField = editFragment.param2Title;
                if (titleField == null) {
                    StringDecoder.decode(-7148240620828478976L);
                    titleField = null;
                }
                ListDialog dialog = new ListDialog(titleField.getText().toString(), false, 6);
                TextView dialogField = editFragment.param2View;
                if (dialogField == null) {
                    StringDecoder.decode(-7148240693842923008L);
                    dialogField = null;
                }
                ListDialog.setSubtitle(dialog, dialogField.getText(), null, 2);
                q_2 activity = editFragment.P();
                StringDecoder.decode(-7148240745382530560L);
                dialog.show(activity, null, new Param2Updater(editFragment));
                return kotlin.Unit.INSTANCE;
            }

            Param2Prompt() {
                super(1);
            }
        }

        Param2Prompt param2Handler = new Param2Prompt();
        param2Title.setOnClickListener(new DelegatingClickListener(0, param2Handler));
        param2View.setOnClickListener(new ActionClickListener(1, param2Handler));
        this.param3Title = root.findViewById(R.id.provider_edit_param3_title);
        this.param3View = root.findViewById(R.id.provider_edit_param3);

        // Same as Param1Prompt for the third parameter row, ending in Param3Updater.
        class Param3Prompt extends qa.h_2 implements pa.l_2 {
            @Override
            public final Object b(Object input) {
                View prompt = (View) input;
                StringDecoder.decode(-7148240887116451328L);
                ProviderEditFragment editFragment = ProviderEditFragment.this;
                TextView titleField = editFragment.param3Title;
                if (titleField == null) {
                    StringDecoder.decode(-7148240900001353216L);
                    titleField = null;
                }
                ListDialog dialog = new ListDialog(titleField.getText().toString(), false, 6);
                TextView dialogField = editFragment.param3View;
                if (dialogField == null) {
                    StringDecoder.decode(-7148240973015797248L);
                    dialogField = null;
                }
                ListDialog.setSubtitle(dialog, dialogField.getText(), null, 2);
                q_2 activity = editFragment.P();
                StringDecoder.decode(-7148241024555404800L);
                dialog.show(activity, null, new Param3Updater(editFragment));
                return kotlin.Unit.INSTANCE;
            }

            Param3Prompt() {
                super(1);
            }
        }

        Param3Prompt param3Handler = new Param3Prompt();
        param3Title.setOnClickListener(new PlayerClickListener(0, param3Handler));
        param3View.setOnClickListener(new ClickActionListener(0, param3Handler));
        this.serverTitle = root.findViewById(R.id.provider_edit_server_title);
        this.serverSpinner = root.findViewById(R.id.provider_edit_server);
        this.activeTitle = root.findViewById(R.id.provider_edit_active_title);
        this.activeIcon = root.findViewById(R.id.provider_edit_active);

        // Inverts active, redraws the icon for the new state and marks the form changed.
        class ActiveToggle extends qa.h_2 implements pa.l_2 {
            @Override
            public final Object b(Object input) {
                View prompt = (View) input;
                StringDecoder.decode(-7148239744655150592L);
                ProviderEditFragment editFragment = ProviderEditFragment.this;
                // The flip happens before the icon update so the icon always reflects the new
                // value.
                editFragment.active = !editFragment.active;
                MaterialIconView iconView = editFragment.activeIcon;
                if (iconView == null) {
                    StringDecoder.decode(-7148239757540052480L);
                    iconView = null;
                }
                iconView.setIcon(DialogHelper.iconFor(editFragment.active));
                editFragment.setApplyVisible(true);
                return kotlin.Unit.INSTANCE;
            }

            ActiveToggle() {
                super(1);
            }
        }

        ActiveToggle activeHandler = new ActiveToggle();
        activeTitle.setOnClickListener(new ToggleClickListener(1, activeHandler));
        activeIcon.setOnClickListener(new DispatchClickListener(0, activeHandler));
        this.tokenMore = root.findViewById(R.id.token_more);
        this.helpButton = root.findViewById(R.id.btn_help);
        // The help button exists in both layouts; only its visibility depends on settings.
        View help = this.helpButton;
        if (help == null) {
            StringDecoder.decode(-7148249331022155264L);
            help = null;
        }
        View.OnClickListener helpClick = new ClickRouter(1, this);
        // Shown only when MainFlow.settings.helpEnabled is true, while the ClickRouter listener is
        // attached either way.
        help.setVisibility(MainFlow.settings.helpEnabled ? View.VISIBLE : View.GONE);
        help.setOnClickListener(helpClick);
        this.applyButton = root.findViewById(R.id.apply_button);
        // Apply and return each get their own listener bound to this fragment.
        applyButton.setOnClickListener(new ApplyClickListener(0, this));
        this.returnButton = root.findViewById(R.id.return_button);
        returnButton.setOnClickListener(new ReturnClickListener(0, this));
        // Order matters: bindFieldVisibility sets the spinner adapter and row visibility before
        // bindProvider selects a spinner index and sets the apply state, and both need the views
        // found above.
        this.bindFieldVisibility();
        this.bindProvider();
        // Every value view and button gets DialogHelper.applyStyle; the server row is styled
        // through serverTitle rather than the spinner.
        List<View> uiViews = (List<View>) bb.a_2.z(new View[]{
                this.nameView,
                this.urlView,
                this.loginView,
                this.passView,
                this.tokenView,
                this.param1View,
                this.param2View,
                this.param3View,
                this.serverTitle,
                this.activeIcon,
                this.tokenMore,
                applyButton,
                returnButton,
                helpButton});
        for (View element : uiViews) {
            DialogHelper.applyStyle(element);
        }
        // Registers a lookup that finds content_wrapper inside this root when asked, rather than a
        // view resolved now.
        ContentWrapperCache.register(new ContentWrapperLookup(root));
        return root;
    }

    /**
     * Sets each row's visibility and label from the provider: flags bit 1 shows the URL row, bit 2
     * the login and password rows, bit 4 or needsLogin() the token row, bit 8 the server row.
     * Example: flags 6 shows login, password and token but hides URL and server. The three
     * parameter rows end hidden on both branches.
     */
    @SuppressLint("SetTextI18n")
    public final void bindFieldVisibility() {
        View view = null;
        // The adapter is set only when there are server names; with none, this method installs no
        // adapter.
        if (provider.serverNames.length != 0) {
            View serverField = serverSpinner;
            if (serverField == null) {
                StringDecoder.decode(-7148250898685218304L);
                serverField = null;
            }
            q_2 activity = P();
            MediaEntry mediaEntry = provider;
            if (mediaEntry == null) {
                StringDecoder.decode(-7148250950224825856L);
                mediaEntry = null;
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, mediaEntry.serverNames);
            ((Spinner) serverField).setAdapter(adapter);
        }
        View urlPane = urlTitle;
        if (urlPane == null) {
            StringDecoder.decode(-7148250967404695040L);
            urlPane = null;
        }
        pa.a_2 getter = MainFlow.settingsProvider;
        MediaEntry mediaEntry = provider;
        if (mediaEntry == null) {
            StringDecoder.decode(-7148251044714106368L);
            mediaEntry = null;
        }
        // The test keeps only bit 1, so flags values 1, 3 or 9 all show the URL row and 0, 2 or 8
        // hide it.
        urlPane.setVisibility((mediaEntry.flags & 1) != 1 ? View.GONE : View.VISIBLE);
        View urlInput = urlView;
        if (urlInput == null) {
            StringDecoder.decode(-7148251061893975552L);
            urlInput = null;
        }
        View urlBackup = urlTitle;
        if (urlBackup == null) {
            StringDecoder.decode(-7148251100548681216L);
            urlBackup = null;
        }
        // The value view copies its title, so the row shows or hides as one unit.
        urlInput.setVisibility(urlBackup.getVisibility());
        View loginPane = loginTitle;
        if (loginPane == null) {
            StringDecoder.decode(-7148251160678223360L);
            loginPane = null;
        }
        mediaEntry = provider;
        if (mediaEntry == null) {
            StringDecoder.decode(-7148251229397700096L);
            mediaEntry = null;
        }
        // Login and password share bit 2, so they always appear or disappear together.
        loginPane.setVisibility((mediaEntry.flags & 2) != 2 ? View.GONE : View.VISIBLE);
        View loginLabel = loginTitle;
        if (loginLabel == null) {
            StringDecoder.decode(-7148251246577569280L);
            loginLabel = null;
        }
        String loginPrompt = (mediaEntry = provider).attributes.get(StringDecoder.decode(-7148251332476915200L));
        if (loginPrompt == null) {
            // The label falls back to the provider_field_login string when the provider has no
            // attribute for it.
            loginPrompt = t0_2.a(R.string.provider_field_login, -7148251362541686272L);
        }
        ((TextView) loginLabel).setText(loginPrompt);
        View loginInput = loginView;
        if (loginInput == null) {
            StringDecoder.decode(-7148251517160508928L);
            loginInput = null;
        }
        View loginBackup = loginTitle;
        if (loginBackup == null) {
            StringDecoder.decode(-7148251564405149184L);
            loginBackup = null;
        }
        loginInput.setVisibility(loginBackup.getVisibility());
        View passPane = passTitle;
        if (passPane == null) {
            StringDecoder.decode(-7148251633124625920L);
            passPane = null;
        }
        mediaEntry = provider;
        if (mediaEntry == null) {
            StringDecoder.decode(-7148251697549135360L);
            mediaEntry = null;
        }
        // Same bit 2 test as the login row.
        passPane.setVisibility((mediaEntry.flags & 2) != 2 ? View.GONE : View.VISIBLE);
        View passLabel = passTitle;
        if (passLabel == null) {
            StringDecoder.decode(-7148251714729004544L);
            passLabel = null;
        }
        String passPrompt = (mediaEntry = provider).attributes.get(StringDecoder.decode(-7148251796333383168L));
        if (passPrompt == null) {
            passPrompt = t0_2.a(R.string.provider_field_pass, -7148251822103186944L);
        }
        ((TextView) passLabel).setText(passPrompt);
        View passInput = passView;
        if (passInput == null) {
            StringDecoder.decode(-7148251976722009600L);
            passInput = null;
        }
        View passBackup = passTitle;
        if (passBackup == null) {
            StringDecoder.decode(-7148252019671682560L);
            passBackup = null;
        }
        passInput.setVisibility(passBackup.getVisibility());
        View tokenTitleView = tokenTitle;
        if (tokenTitleView == null) {
            StringDecoder.decode(-7148252084096192000L);
            tokenTitleView = null;
        }
        mediaEntry = provider;
        if (mediaEntry == null) {
            StringDecoder.decode(-7148252152815668736L);
            mediaEntry = null;
        }
        // The token row shows for bit 4, or for any provider whose needsLogin() is true even with
        // bit 4 clear.
        tokenTitleView.setVisibility((mediaEntry.flags & 4) != 4 && !provider.needsLogin() ? View.GONE : View.VISIBLE);
        View tokenLabel = tokenTitle;
        if (tokenLabel == null) {
            StringDecoder.decode(-7148252187175407104L);
            tokenLabel = null;
        }
        ((TextView) tokenLabel).setText(this.getTokenText());
        View tokenPane = tokenView;
        if (tokenPane == null) {
            StringDecoder.decode(-7148252255894883840L);
            tokenPane = null;
        }
        View titleBackup = tokenTitle;
        if (titleBackup == null) {
            StringDecoder.decode(-7148252303139524096L);
            titleBackup = null;
        }
        tokenPane.setVisibility(titleBackup.getVisibility());
        mediaEntry = provider;
        if (mediaEntry == null) {
            StringDecoder.decode(-7148252371859000832L);
            mediaEntry = null;
        }
        // For providers needing login the expand control is shown and the parameter titles get
        // fixed labels while staying hidden; the else branch hides the same views without
        // relabeling them.
        if (mediaEntry.needsLogin()) {
            View expandButton = tokenMore;
            if (expandButton == null) {
                StringDecoder.decode(-7148252389038870016L);
                expandButton = null;
            }
            expandButton.setVisibility(View.VISIBLE);
            View tokenToggle = tokenMore;
            if (tokenToggle == null) {
                StringDecoder.decode(-7148252440578477568L);
                tokenToggle = null;
            }
            // The expand control gets the same listener type as the name row, with 1 instead of 0
            // as its first argument.
            FieldClickListener tapHandler = new FieldClickListener(1, this);
            tokenToggle.setOnClickListener(tapHandler);
            View param1Hide = param1Title;
            if (param1Hide == null) {
                StringDecoder.decode(-7148252492118085120L);
                param1Hide = null;
            }
            param1Hide.setVisibility(View.GONE);
            View param1Content = param1Title;
            if (param1Content == null) {
                StringDecoder.decode(-7148252565132529152L);
                param1Content = null;
            }
            ((TextView) param1Content).setText(StringDecoder.decode(-7148252638146973184L));
            View param1ValuePane = param1View;
            if (param1ValuePane == null) {
                StringDecoder.decode(-7148252698276515328L);
                param1ValuePane = null;
            }
            param1ValuePane.setVisibility(View.GONE);
            View param2Hide = param2Title;
            if (param2Hide == null) {
                StringDecoder.decode(-7148252749816122880L);
                param2Hide = null;
            }
            param2Hide.setVisibility(View.GONE);
            View param2Content = param2Title;
            if (param2Content == null) {
                StringDecoder.decode(-7148252822830566912L);
                param2Content = null;
            }
            ((TextView) param2Content).setText(StringDecoder.decode(-7148252895845010944L));
            View param2ValuePane = param2View;
            if (param2ValuePane == null) {
                StringDecoder.decode(-7148252994629258752L);
                param2ValuePane = null;
            }
            param2ValuePane.setVisibility(View.GONE);
            View param3Hide = param3Title;
            if (param3Hide == null) {
                StringDecoder.decode(-7148253046168866304L);
                param3Hide = null;
            }
            param3Hide.setVisibility(View.GONE);
            View param3Content = param3Title;
            if (param3Content == null) {
                StringDecoder.decode(-7148253119183310336L);
                param3Content = null;
            }
            ((TextView) param3Content).setText(StringDecoder.decode(-7148253192197754368L));
            View param3ValuePane = param3View;
            if (param3ValuePane == null) {
                StringDecoder.decode(-7148253256622263808L);
                param3ValuePane = null;
            }
            param3ValuePane.setVisibility(View.GONE);
        } else {
            View expandButton = tokenMore;
            if (expandButton == null) {
                StringDecoder.decode(-7148253308161871360L);
                expandButton = null;
            }
            // No expand control without login, so nothing can bring the parameter rows up on this
            // path.
            expandButton.setVisibility(View.GONE);
            View param1Hide = param1Title;
            if (param1Hide == null) {
                StringDecoder.decode(-7148253359701478912L);
                param1Hide = null;
            }
            param1Hide.setVisibility(View.GONE);
            View param1ValuePane = param1View;
            if (param1ValuePane == null) {
                StringDecoder.decode(-7148253432715922944L);
                param1ValuePane = null;
            }
            param1ValuePane.setVisibility(View.GONE);
            View param2Hide = param2Title;
            if (param2Hide == null) {
                StringDecoder.decode(-7148253484255530496L);
                param2Hide = null;
            }
            param2Hide.setVisibility(View.GONE);
            View param2ValuePane = param2View;
            if (param2ValuePane == null) {
                StringDecoder.decode(-7148253557269974528L);
                param2ValuePane = null;
            }
            param2ValuePane.setVisibility(View.GONE);
            View param3Hide = param3Title;
            if (param3Hide == null) {
                StringDecoder.decode(-7148253608809582080L);
                param3Hide = null;
            }
            param3Hide.setVisibility(View.GONE);
            View param3ValuePane = param3View;
            if (param3ValuePane == null) {
                StringDecoder.decode(-7148253681824026112L);
                param3ValuePane = null;
            }
            param3ValuePane.setVisibility(View.GONE);
        }
        View serverInput = serverTitle;
        if (serverInput == null) {
            StringDecoder.decode(-7148253733363633664L);
            serverInput = null;
        }
        mediaEntry = provider;
        if (mediaEntry == null) {
            StringDecoder.decode(-7148253806378077696L);
            mediaEntry = null;
        }
        // The server row depends on bit 8 only; a provider with server names but bit 8 clear still
        // gets the adapter but shows no spinner.
        serverInput.setVisibility((mediaEntry.flags & 8) != 8 ? View.GONE : View.VISIBLE);
        View serverPane = serverTitle;
        if (serverPane == null) {
            StringDecoder.decode(-7148253823557946880L);
            serverPane = null;
        }
        mediaEntry = provider;
        if (mediaEntry == null) {
            StringDecoder.decode(-7148253896572390912L);
            mediaEntry = null;
        }
        String serverPrompt = mediaEntry.attributes.get(StringDecoder.decode(-7148253913752260096L));
        if (serverPrompt == null) {
            serverPrompt = t0_2.a(R.string.provider_field_server, -7148253948111998464L);
        }
        ((TextView) serverPane).setText(serverPrompt);
        View spinnerPane = serverSpinner;
        if (spinnerPane == null) {
            StringDecoder.decode(-7148254102730821120L);
            spinnerPane = null;
        }
        View serverBackup = serverTitle;
        if (serverBackup == null) {
            StringDecoder.decode(-7148254154270428672L);
        } else {
            view = serverBackup;
        }
        // The spinner copies serverTitle's visibility like the other value views.
        spinnerPane.setVisibility(view.getVisibility());
    }

    /**
     * Fills the form from the stored account named by providerId, or prefills defaults for a new
     * one, then selects the server, sets the active icon and decides the initial apply state.
     */
    public final void bindProvider() {
        PlaylistStore.Account account = null;
        if (this.providerId != null) {
            PlaylistStore store = PlaylistStore.INSTANCE;
            int parsedId = 0;
            try {
                // A providerId that does not parse as an int leaves parsedId at 0, and the account
                // lookup is still made with 0.
                parsedId = Integer.parseInt(this.providerId);
            } catch (NumberFormatException ignored) {
            }
            account = PlaylistStore.findAccountById(parsedId, false);
        }
        // Existing account: its enabled state, name, URL, login and password are copied into the
        // form.
        if (account != null) {
            this.active = account.enabled;
            View nameTarget = nameView;
            if (nameTarget == null) {
                StringDecoder.decode(-7148254296004349440L);
                nameTarget = null;
            }
            ((TextView) nameTarget).setText(account.name);
            View urlTarget = urlView;
            if (urlTarget == null) {
                StringDecoder.decode(-7148254338954022400L);
                urlTarget = null;
            }
            ((TextView) urlTarget).setText(account.url);
            View loginTarget = loginView;
            if (loginTarget == null) {
                StringDecoder.decode(-7148254377608728064L);
                loginTarget = null;
            }
            ((TextView) loginTarget).setText(account.login);
            View passTarget = passView;
            if (passTarget == null) {
                StringDecoder.decode(-7148254424853368320L);
                passTarget = null;
            }
            ((TextView) passTarget).setText(account.pass);
            View tokenTarget = tokenView;
            if (tokenTarget == null) {
                StringDecoder.decode(-7148254467803041280L);
                tokenTarget = null;
            }
            String tokenValue = null;
            // Token choice, in order: the stored token when e0_2.E gives non-null for it; for
            // providers not needing login, the stored token; otherwise an attribute value passed
            // through e0_2.E, then the login itself when xa.n_2.c0 holds for it with ':', then
            // c0_2.k() for one specific provider key, then the stored token.
            String existingToken = e0_2.E(account.token);
            if (existingToken != null) {
                tokenValue = account.token;
            } else {
                MediaEntry entry = account.getProvider();
                if (entry.needsLogin()) {
                    tokenValue = e0_2.E(account.attrs.get(StringDecoder.decode(-7148254227284872704L)));
                    if (tokenValue == null) {
                        String loginValue = account.login;
                        if (loginValue != null && xa.n_2.c0(loginValue, ':')) {
                            tokenValue = account.login;
                        } else {
                            tokenValue = c0_2.b(account.getProvider().key, StringDecoder.decode(-7148254244464741888L))
                                    ? c0_2.k()
                                    : account.token;
                        }
                    }
                } else {
                    tokenValue = account.token;
                }
            }
            ((TextView) tokenTarget).setText(tokenValue);
            View param1Target = param1View;
            if (param1Target == null) {
                StringDecoder.decode(-7148254515047681536L);
                param1Target = null;
            }
            ((TextView) param1Target).setText(account.attrs.get(StringDecoder.decode(-7148254566587289088L)));
            View param2Target = param2View;
            if (param2Target == null) {
                StringDecoder.decode(-7148254592357092864L);
                param2Target = null;
            }
            ((TextView) param2Target).setText(account.attrs.get(StringDecoder.decode(-7148254643896700416L)));
            View param3Target = param3View;
            if (param3Target == null) {
                StringDecoder.decode(-7148254656781602304L);
                param3Target = null;
            }
            ((TextView) param3Target).setText(account.attrs.get(StringDecoder.decode(-7148254708321209856L)));
        } else {
            // New account: only a login-based provider whose key passes the c0_2.b check gets a
            // prefilled token, from c0_2.k().
            MediaEntry entry = provider;
            if (entry == null) {
                StringDecoder.decode(-7148254738385980928L);
                entry = null;
            }
            if (entry.needsLogin()) {
                MediaEntry current = provider;
                if (current == null) {
                    StringDecoder.decode(-7148254755565850112L);
                    current = null;
                }
                if (c0_2.b(current.key, StringDecoder.decode(-7148254772745719296L))) {
                    View tokenTarget = tokenView;
                    if (tokenTarget == null) {
                        StringDecoder.decode(-7148254824285326848L);
                        tokenTarget = null;
                    }
                    ((TextView) tokenTarget).setText(c0_2.k());
                }
            }
        }
        // The server to select starts as the account's server, and two provider keys force fixed
        // names instead.
        String selectedName = account != null ? account.server : null;
        MediaEntry entry = provider;
        if (entry == null) {
            StringDecoder.decode(-7148254871529967104L);
            entry = null;
        }
        if (c0_2.b(entry.key, StringDecoder.decode(-7148254888709836288L))) {
            selectedName = StringDecoder.decode(-7148254905889705472L);
        }
        MediaEntry current = provider;
        if (current == null) {
            StringDecoder.decode(-7148254914479640064L);
            current = null;
        }
        if (c0_2.b(current.key, StringDecoder.decode(-7148254931659509248L))) {
            selectedName = StringDecoder.decode(-7148254953134345728L);
        }
        // ga.e.p is given selectedName and provider.serverIds; with no account the index is -1
        // whatever selectedName holds.
        int selectedIndex = account != null
                ? ga.e.p(selectedName, provider.serverIds)
                : -1;
        // A result of -1 skips setSelection and leaves the spinner's selection as it is.
        if (selectedIndex != -1) {
            View selector = serverSpinner;
            if (selector == null) {
                StringDecoder.decode(-7148254978904149504L);
                selector = null;
            }
            ((Spinner) selector).setSelection(selectedIndex);
        }
        View selector = serverSpinner;
        if (selector == null) {
            StringDecoder.decode(-7148255030443757056L);
            selector = null;
        }
        ((Spinner) selector).setOnItemSelectedListener(new SpinnerSelectListener(selectedIndex, this));
        MaterialIconView iconView = activeIcon;
        if (iconView == null) {
            StringDecoder.decode(-7148255081983364608L);
            iconView = null;
        }
        // The icon is drawn after active may have been replaced by the account's enabled flag.
        iconView.setIcon(DialogHelper.iconFor(this.active));
        // A new account, or one whose isFile() is true, starts with apply visible; other stored
        // accounts start with no unsaved changes.
        this.setApplyVisible(account == null || account.isFile());
    }

    /**
     * Records the unsaved-changes state, then shows the apply button or hides it with INVISIBLE so
     * the layout does not shift.
     */
    public final void setApplyVisible(boolean visible) {
        this.applyVisible = visible;
        View applyView = applyButton;
        if (applyView == null) {
            StringDecoder.decode(-7148255133522972160L);
            applyView = null;
        }
        applyView.setVisibility(this.applyVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Label for the token row: a provider attribute if set; otherwise a fixed text for providers
     * that need login, or the provider_field_token string.
     */
    public final String getTokenText() {
        MediaEntry entry = provider;
        if (entry == null) {
            StringDecoder.decode(-7148250572267703808L);
            entry = null;
        }
        String tokenLabel = entry.attributes.get(StringDecoder.decode(-7148250589447572992L));
        if (tokenLabel == null) {
            MediaEntry entry2 = provider;
            if (entry2 == null) {
                StringDecoder.decode(-7148250615217376768L);
                entry2 = null;
            }
            tokenLabel = entry2.needsLogin()
                    ? StringDecoder.decode(-7148250632397245952L)
                    : t0_2.a(R.string.provider_field_token, -7148250653872082432L);
        }
        return tokenLabel;
    }
}
