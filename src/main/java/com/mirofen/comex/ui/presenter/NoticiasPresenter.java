/*
 * Loads pages of news posts for a list screen. getPost and getPosts both ask NoticiasInteractor
 * for a page for the user stored under "id_ppg" and show loading. onSendPost sorts the returned
 * posts and hands them, with the next-page marker, to the view. The constructor registers this
 * presenter as the interactor's listener, and terminate() stops the interactor after the base
 * teardown.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.domain.NoticiasInteractor;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class NoticiasPresenter extends Presenter<NoticiasPresenter.View>
    implements NoticiasInteractor.OnNoticiasListener {
  private NoticiasInteractor interactor;
  private PreferencesHelper preferencesHelper;

  @Inject
  public NoticiasPresenter(NoticiasInteractor interactor, PreferencesHelper preferencesHelper) {
    this.interactor = interactor;
    this.interactor.setListener(this);
    this.preferencesHelper = preferencesHelper;
  }

  @Override
  public void initialize() {
    super.initialize();
  }

  @Override public void terminate() {
    super.terminate();
    interactor.stop();
  }

  /**
   * Behaves exactly like getPosts: same interactor call, same stored user id, same loading
   * indicator.
   */
  public void getPost(int pagina) {
    interactor.getPosts(pagina,
        preferencesHelper.getString("id_ppg", ""));
    if (getView() != null) {
      getView().showLoading();
    }
  }

  public void getPosts(int pagina) {
    interactor.getPosts(pagina,
        preferencesHelper.getString("id_ppg", ""));
    if (getView() != null) {
      getView().showLoading();

    }
  }

  /**
   * The user id comes from the caller here, not from "id_ppg" as in the page requests.
   */
  public void toggleReactions(int idPost, int idImagen, String user) {
    interactor.toggleReactions(idPost, idImagen, user);

  }

  @Override
  public void onSuccessToggleReactions() {
  }

  @Override
  public void onSendPost(List<NoticiasResponse.Noticia> responseNoticias,
      String nextPage) {
    if (getView() != null) {
      // Sorts the list in place by ascending post id, so ids 7, 3, 5 arrive at the view as 3, 5,
      // 7. With no view attached, the list is neither sorted nor delivered.
      Collections.sort(responseNoticias, new Comparator<NoticiasResponse.Noticia>() {
        public int compare(NoticiasResponse.Noticia v1, NoticiasResponse.Noticia v2) {
          return Integer.valueOf(v1.getIdPost()).compareTo(Integer.valueOf(v2.getIdPost()));
        }
      });
      getView().hideLoading();
      // The next-page marker is passed through unchanged from the interactor.
      getView().onSendPosts(responseNoticias, nextPage);
    }
  }

  public interface View extends Presenter.View {
    void onSendPosts(List<NoticiasResponse.Noticia> noticias, String NextPage);
  }

  @Override
  public void onError(String mensaje) {
    if (getView() != null) {
      getView().hideLoading();
      getView().onError(mensaje);
    }
  }
}
