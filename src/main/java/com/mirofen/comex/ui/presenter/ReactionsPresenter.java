/*
 * Merges the three groups in a ReactionsResponse into one list of Reaction objects, each tagged
 * with a numeric kind. The View can then show the whole list or only one kind, and it also
 * receives the overall count and a count per group. onSendListReactions builds the list and stores
 * it in the reactions field, and filterReactions reads that field later.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.models.reactions.AsombraItem;
import com.mirofen.comex.data.models.reactions.EntristeceItem;
import com.mirofen.comex.data.models.reactions.LikesItem;
import com.mirofen.comex.data.models.reactions.ReactionsResponse;
import com.mirofen.comex.domain.ReactionsInteractor;
import com.mirofen.comex.ui.models.Reaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ReactionsPresenter extends Presenter<ReactionsPresenter.View> implements ReactionsInteractor.OnReactionsListener {

    private ReactionsInteractor interactor;
    /**
     * Holds the last full list received. Each response replaces it, and filterReactions reads it.
     */
    private List<Reaction> reactions;

    @Inject
    public ReactionsPresenter(ReactionsInteractor interactor){
        this.interactor = interactor;
        this.interactor.setListener(this);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    public void getReactions(int pag, int idPost){
        interactor.getReactions(pag, idPost);

        if (getView() != null){
            getView().showLoading();
        }
    }

    /**
     * A filter of 0 sends the full stored list. Any other value keeps only the reactions whose
     * kind equals it: 1 keeps Likes, 2 keeps Asombra and 3 keeps Entristece.
     */
    public void filterReactions(int filter){
        if (filter == 0){
            if (getView() != null){
                getView().onSendReactions(reactions);
            }
        }
        else {
            List<Reaction> filterList = new ArrayList<>();

            // Observable.from over a plain list emits synchronously, so filterList is complete
            // before it is sent below.
            Observable.from(reactions)
                    .filter(reaction -> filter == reaction.getReaction())
                    .subscribe(filterList::add);

            if (getView() != null){
                getView().onSendReactions(filterList);
            }
        }
    }

    @Override
    public void onSendListReactions(ReactionsResponse response) {
        List<Reaction> list = new ArrayList<>();

        // The groups are appended in this order: Asombra (kind 2), Entristece (kind 3), then Likes
        // (kind 1).
        for (AsombraItem item : response.getAsombra()){
            list.add(new Reaction(item.getId(),item.getUser(),item.getUsername(), item.getUserImg(), 2, item.getUserJob()));
        }

        for (EntristeceItem item : response.getEntristece()){
            list.add(new Reaction(item.getId(),item.getUser(),item.getUsername(), item.getUserImg(),3, item.getUserJob()));
        }

        for (LikesItem item : response.getLikes()){
            list.add(new Reaction(item.getId(),item.getUser(),item.getUsername(), item.getUserImg(),1, item.getUserJob()));
        }

        // The field holds the same list object that is sorted below, so the sort also reorders the
        // stored list. With no view attached, the list stays in group order.
        reactions = list;

        if (getView() != null){
            // Sorting by id in ascending order mixes the groups together. For example, Asombra id
            // 7 and Likes id 3 come out as Likes 3, then Asombra 7.
            Collections.sort(list, new Comparator<Reaction>() {
                @Override
                public int compare(Reaction o1, Reaction o2) {
                    return Integer.valueOf(o1.getId()).compareTo(o2.getId());
                }
            });

            getView().hideLoading();
            getView().onSendTotalReactions(list.size());
            getView().onSendReactions(list);
            getView().onSendTotalAsombra(response.getAsombra().size());
            getView().onSendTotalEntristece(response.getEntristece().size());
            getView().onSendLikes(response.getLikes().size());
        }
    }

    @Override
    public void onError(String error) {
        if (getView() != null){
            getView().onError(error);
            getView().hideLoading();
        }
    }

    public interface View extends Presenter.View{
        void onSendTotalReactions(int total);
        void onSendTotalAsombra(int total);
        void onSendTotalEntristece(int total);
        void onSendLikes(int total);
        void onSendReactions(List<Reaction> reactions);

    }
}
