/*
 * Links a post-detail screen to DetailPostsInteractor. Screen requests go to the interactor with a
 * post id, and the interactor reports back through the OnPostListener callbacks, which pass
 * results on only while a view is attached. The constructor registers this presenter as the
 * interactor's listener, so callbacks can arrive as soon as it exists. The post id from the latest
 * getComments call is kept so that onSuccessComments can fetch that post's comments again.
 * terminate() runs the base teardown and then stops the interactor.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.ComentariosResponse;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.domain.DetailPostsInteractor;

import java.util.List;

import javax.inject.Inject;

public class DetailPostsPresenter extends Presenter<DetailPostsPresenter.View>
    implements DetailPostsInteractor.OnPostListener {

  private int pag;
  /**
   * Post id from the last getComments call; it stays 0 until the first such call.
   */
  private int idPost;
  private DetailPostsInteractor interactor;
  private PreferencesHelper preferencesHelper;

  @Inject
  public DetailPostsPresenter(DetailPostsInteractor interactor, PreferencesHelper preferencesHelper) {
    this.interactor = interactor;
    this.interactor.setListener(this);
    this.preferencesHelper = preferencesHelper;
  }

  public void getPost(int idPost) {
    interactor.getPost(idPost);
  }

  @Override
  public void initialize() {
    super.initialize();
  }

  public void toggleReactions(int idPost, int idImagen) {
    // The reacting user is the id stored under "id_ppg" at login; if nothing is stored, an empty
    // string is sent.
    interactor.toggleReactions(idPost, idImagen,
        preferencesHelper.getString("id_ppg", ""));
  }

  public void getComments(int idPost) {
    interactor.getComments(idPost);
    // Stored after the request is issued, for use by onSuccessComments.
    this.idPost = idPost;

  }

  @Override
  public void onSuccessComments() {
    // Requests the comments again for the remembered post. If getComments was never called, this
    // asks for post 0.
    getComments(idPost);

  }


  public void saveComments(int idPost, String idPpg, String comment, String idParent, String tagged) {
    interactor.saveComments(idPost,idPpg,comment,idParent,tagged);
  }

  public interface View extends Presenter.View {
    void onSendPost(NoticiasResponse.Noticia noticia);
    void onSendNextPage(String nexpage);
    void onSendComments(List<ComentariosResponse.Comments> respuestaComentarios);
    void onReplyComment(int idComment, String reply);
    void onReplyPost(int i);
  }

  @Override
  public void onSuccessToggleReactions() {

  }

  @Override
  public void onSendComments(List<ComentariosResponse.Comments> response) {
    // This is the only callback here that hides the loading indicator before handing results to
    // the view.
    if (getView() != null) {
      getView().hideLoading();
      getView().onSendComments(response);
    }
  }

  @Override
  public void onError(String mensaje) {

    if (getView() != null) {
     getView().onError(mensaje);
    }
  }

  @Override
  public void onSendPost(NoticiasResponse.Noticia noticia) {
    if(getView()!=null) {
      getView().onSendPost(noticia);
    }
  }

  @Override
  public void onSendNextPage(String nextPage) {
    if(getView()!=null){
      getView().onSendNextPage(nextPage);
    }
  }

  @Override
  public void terminate() {
    super.terminate();
    // The base teardown runs first, and then the interactor is stopped so it stops producing work
    // for this presenter.
    interactor.stop();
  }

}
