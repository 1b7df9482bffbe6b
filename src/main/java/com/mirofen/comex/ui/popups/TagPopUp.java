/*
 * Shows a modal ListPopupWindow of user matches anchored to an EditText, filled asynchronously by
 * SearchUsersPresenter. The constructor injects dependencies, registers itself as the presenter's
 * view, starts the search for the query, and then builds the TagAdapter and wires it into the
 * popup. The result arrives later in onSendUsers, which either dismisses the popup or fills the
 * adapter and shows it. idsTagged is the caller's map, held by reference and read to filter out
 * users whose getIdppg value is already a key.
 */
package com.mirofen.comex.ui.popups;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.data.models.SearchUsersResponse;
import com.mirofen.comex.domain.SearchUsersInteractor;
import com.mirofen.comex.ui.adapters.TagAdapter;
import com.mirofen.comex.ui.presenter.SearchUsersPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class TagPopUp implements SearchUsersPresenter.View {

    @Inject
    SearchUsersPresenter presenter;
    @Inject
    SearchUsersInteractor interactor;

    ListPopupWindow popup;
    TagAdapter adapter;
    HashMap<String,String> idsTagged;
    static AsyncTask mytask;

    Context cont;
    List<String> names;
    View anchor;

    public ListPopupWindow GetPopUpWindow () {
        return popup;
    }

    public TagPopUp(Context cont, String query, EditText et, int heightDp, TagAdapter.OnTaggedPerson listener,
                    HashMap<String,String> idsTagged) {

        this.idsTagged = idsTagged;
        // Injection has to run before presenter is used a few lines below; until then presenter
        // and interactor are null.
        HiComexApplication.getApplicationComponent().inject(this);
        this.cont = cont;
        names = new ArrayList<>();
        popup = new ListPopupWindow(this.cont);

        presenter.setView(this);
        presenter.initialize();
        presenter.searchUsers(query);

        // The adapter starts with an empty list and receives this popup as a constructor argument;
        // rows are only added in onSendUsers.
        adapter = new TagAdapter(this.cont, new ArrayList<>(), et, heightDp, this);
        adapter.setListener(listener);
        popup.setAdapter(adapter);
        popup.setModal(true);
        popup.setAnchorView(et);
        // anchor keeps the same EditText so onSendUsers can give focus back to it when there are
        // no results.
        anchor = et;

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onSendUsers(List<SearchUsersResponse.User> dataUser) {
        // An empty result closes the popup instead of showing an empty list; a query that matches
        // nobody dismisses it and returns focus to the text field.
        if (dataUser.size() == 0) {
            popup.dismiss();
            if (anchor != null)
                anchor.requestFocus();
        }
        else {
            // With 3 results of which 1 has its getIdppg value already in idsTagged, only 2 rows
            // are added to the adapter.
            for (int i = 0; i < dataUser.size(); i++) {
                // Skip users that are already tagged
                if (!idsTagged.containsKey(dataUser.get(i).getIdppg()))
                    adapter.add(dataUser.get(i));
            }
            // Both sizes are set to wrap content just before show, so the popup is sized to the
            // rows that were just added.
            popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.show();

        }
    }
}
