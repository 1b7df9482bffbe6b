/*
 * Forwards a user search query to SearchUsersInteractor and passes the users from each response to
 * the View. This presenter never shows or hides a loading indicator.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.models.SearchUsersResponse;
import com.mirofen.comex.domain.SearchUsersInteractor;

import java.util.List;

import javax.inject.Inject;

public class SearchUsersPresenter extends Presenter<SearchUsersPresenter.View> implements SearchUsersInteractor.OnSearchUsersListener {

    private SearchUsersInteractor interactor;

    @Inject
    SearchUsersPresenter(SearchUsersInteractor interactor) {
        this.interactor = interactor;
        this.interactor.SetListener(this);
    }

    public void searchUsers(String query){
        interactor.searchUsers(query);
    }

    @Override
    public void onSendUsers(SearchUsersResponse usersResponse) {
        getView().onSendUsers(usersResponse.getItems());
    }

    @Override
    public void onError(String error) {

    }


    public interface View extends Presenter.View {
        void onSendUsers(List<SearchUsersResponse.User> users);
    }
}
