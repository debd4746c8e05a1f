/*
 * Click listener that dispatches on kind. Kind 0 passes the view to a Function1, kind 1 opens the
 * letter search for a BrowseFragment, kind 2 dismisses a PopupHolder's dialog, and any other kind
 * forwards to PanelController.handleClick. Kind 1 does most of the work: it builds the item list
 * through a Lazy2 wrapper and falls back to a plain SearchDialog when letter search is off or
 * there are fewer than five items. Otherwise it sets up a full-screen dialog whose views and
 * adapters are wired into a TextFieldHolder that keeps the search state.
 */
package app.ui.actions;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.q_2;
import app.core.DialogHelper;
import app.core.UiThread;
import app.palette.ButtonClickListener;
import app.palette.DialogFocusTask;
import app.palette.PopupHolder;
import app.palette.ResultClickListener;
import app.palette.SearchDialog;
import app.palette.SearchKeyListener;
import app.palette.TextFieldHolder;
import app.playlist2.PlaylistNode;
import app.settings.Preferences;
import base.Lazy2;
import bg.varnalan.tv.R;
import collections.CollectionUtils;
import dialogs.AppDialog;
import functions.Function1;
import java.util.List;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.OttApp;
import widgets.PanelController;

public final class ListClickHandler implements View.OnClickListener {

  public final int kind;
  public final Object target;

  @Override
  public final void onClick(View view) {
    int accId = this.kind;
    Object target = this.target;

    switch (accId)
    {
      case 0:
        Function1 handler = (Function1) target;
        int v = ProviderEditFragment.INITIAL_INDEX;
        StringDecoder.decode(-7148255932386889216L);
        handler.invoke(view);
        return;


      case 1:
        {
          BrowseFragment frag = (BrowseFragment) target;
          final int offset = BrowseFragment.OFFSET;
          BuildItemsAction action = new BuildItemsAction(frag);
          Lazy2 items = new Lazy2(action);
          boolean allow = Preferences.letterSearch.get(true);
          if (!allow) {
            new SearchDialog(frag.P(), null, false, false, false, null, null, 126);
            return;
          }
          else {
            // few items: fall back to the plain search dialog
            int count = ((List) items.getValue()).size();
            // For example, with 4 items the plain SearchDialog opens, while with 5 or more the
            // letter search dialog is built.
            if (count < 5) {
              new SearchDialog(frag.P(), null, false, false, false, null, null, 126);
              return;
            }
          }

          List items0 = (List) items.getValue();
          PlaylistNode node = frag.currentNode;
          var v1 = node == null ? null : node;
          // The header is the ancestor names from ChannelNameSelector joined by "/", a trailing
          // slash, then the current node's title; ancestors A and B with title C give "A/B/C".
          // This needs currentNode to be non-null, or it throws NullPointerException.
          String path = CollectionUtils.joinToString(v1.getAncestors(), "/", null, null,  ChannelNameSelector.INSTANCE, 30) + '/';
          node = frag.currentNode;
          v1 = node == null ? null : node;
          final String header = path + v1.info.title;
          TextFieldHolder holder = new TextFieldHolder(items0, new ItemSelectionHandler(frag), header);
          q_2 ctx = frag.P();
          if (items0.isEmpty()) {
            DialogHelper.showMessage(ctx, OttApp.AppServices.get().getString(R.string.error_search_nothing_found), null);
            return;
          }

          AppDialog dialog = new AppDialog(ctx, 0);
          // With noDimBehind set, the dim flag is cleared so content behind the dialog keeps its
          // full brightness.
          final boolean flag = Preferences.noDimBehind.get(true);

          if (flag) {
            Window window = dialog.getWindow();
            if (window != null) {
              window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
          }

          Window window1 = dialog.getWindow();
          if (window1 != null) {
            // A transparent background together with the match-parent layout below makes the
            // dialog fill the screen, showing only what its own layout draws.
            window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
          }

          dialog.setCancelable(true);
          // requestWindowFeature has to come before setContentView; Android throws if a window
          // feature is requested after content has been added.
          dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog.setContentView(R.layout.w_letter_search);
          window1 = dialog.getWindow();
          if (window1 != null) {
            window1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
          }

          View button = dialog.findViewById(R.id.hide_button);
          boolean inTouch;
          if (button != null) {
            DialogHelper.prepareButton(button);
            button.setOnClickListener(new SwitchClickListener(2, dialog));
            // The hide button stays visible only in touch mode; with a remote or keyboard it is
            // hidden.
            inTouch = button.isInTouchMode();
            if (!inTouch) {
              button.setVisibility(View.GONE);
            }
          }

          button = dialog.findViewById(R.id.btn_backspace);
          if (button != null) {
            DialogHelper.prepareButton(button);
            button.setOnClickListener(new ClickRouter(2, holder));
          }

          button = dialog.findViewById(R.id.btn_clear);
          if (button != null) {
            DialogHelper.prepareButton(button);
            button.setOnClickListener(new ViewClickRouter(1, holder));
          }

          TextView textview = (TextView) dialog.findViewById(R.id.search_path);
          if (header == null) {
            textview = textview == null ? null : textview;
            textview.setVisibility(View.GONE);
          } else {
            textview = textview == null ? null : textview;
            textview.setText(header);
          }

          // The holder receives its value view, results list, adapters and buttons grid here, all
          // before holder.refresh is called at the end.
          holder.currentValueView = (TextView) dialog.findViewById(R.id.search_current_value);
          holder.resultsList = (ListView) dialog.findViewById(R.id.block_results);
          ListView listview = holder.resultsList;
          listview = listview == null ? null : listview;
          ArrayAdapter adapter = new ArrayAdapter(ctx, R.layout.simple_list_item_c_nn);
          holder.resultsAdapter = adapter;
          listview.setAdapter(adapter);
          listview = holder.resultsList;
          listview = listview == null ? null : listview;
          listview.setOnItemClickListener(new ResultClickListener(holder, dialog));
          GridView gridView = (GridView) dialog.findViewById(R.id.block_buttons);
          holder.buttonsGrid = gridView;
          int n = 7;
          gridView = gridView == null ? null : gridView;
          // The key grid uses 7 columns when not in touch mode and 5 in touch mode.
          n = !gridView.isInTouchMode() ? n : 5;
          gridView = gridView == null ? null : gridView;
          gridView.setNumColumns(n);
          adapter = new ArrayAdapter(ctx, R.layout.simple_list_item_c_l);
          holder.buttonsAdapter = adapter;
          gridView = holder.buttonsGrid;
          gridView = gridView == null ? null : gridView;
          gridView.setAdapter(adapter);
          gridView = holder.buttonsGrid;
          gridView = gridView == null ? null : gridView;
          gridView.setOnItemClickListener(new ButtonClickListener(holder));
          dialog.setOnKeyListener(new SearchKeyListener(holder));
          dialog.show();

          // The focus task is posted to the UI thread, so it runs on a later pass, after show()
          // has returned.
          UiThread.post(new DialogFocusTask(dialog));
          boolean initial = false;
          holder.refresh(initial);
          return;
        }

      case 2:
        PopupHolder box1 = (PopupHolder) target;
        box1.dialog().dismiss();
        return;
      default:
        PanelController box = (PanelController) target;
        box.handleClick();
        return;
    }
  }

  /**
   * Here the kind comes first, unlike in the other two click handlers.
   */
  public ListClickHandler(int kId,
                              Object poolWithStorage) {
    this.kind = kId;
    this.target = poolWithStorage;
  }
}
