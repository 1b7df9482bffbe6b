/*
 * Loads workshop listings page by page and keeps one running list of date entries, which it sends
 * to the view after each response. getTalleres asks the interactor for a page. onSendTalleres
 * either takes the first response's list as the running list or merges later pages into it by
 * index. Check-ins go to the interactor and are shown to the view right away. terminate stops the
 * interactor after the base presenter's own teardown.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.CheckInResponse;
import com.mirofen.comex.data.models.TalleresResponse;
import com.mirofen.comex.domain.TalleresInteractor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TalleresPresenter extends Presenter<TalleresPresenter.View>
    implements TalleresInteractor.TalleresListener {

  private TalleresInteractor interactor;
  /**
   * Starts empty. While it stays empty, the next response replaces it entirely instead of being
   * merged.
   */
  private List<TalleresResponse.DatesItem> talleres;
  private PreferencesHelper preferencesHelper;

  @Inject
  public TalleresPresenter(TalleresInteractor interactor, PreferencesHelper preferencesHelper) {
    talleres = new ArrayList<>();
    this.interactor = interactor;
    this.interactor.setListener(this);
    this.preferencesHelper = preferencesHelper;
  }

  public void getTalleres(String pag) {
    interactor.getTalleres(pag);
    if (getView() != null) {
      getView().showLoading();
    }
  }

  public void checkInByTaller(String contract, int workShopId) {
    // Sends the check-in and tells the view at once; a view must be attached.
    interactor.checkInByIdTaller(contract, workShopId);
    // The view is told straight away and does not wait for onSuccessCheckIn.
    getView().onCheckInTaller(contract, workShopId);
  }

  @Override public void onSendTalleres(TalleresResponse dates) {
    if (getView() != null) {
      // Also true if an earlier response held an empty list. The field then holds the response's
      // own list object by reference.
      if (talleres.size() == 0) {
        talleres = dates.getDates();
      } else {
        // Merge the new page of workshops into the dates already loaded
        for (int i = 0; i < talleres.size() && i < dates.getDates().size(); i++) {
          // Only walks indices that both lists have. With 3 loaded dates and a 2-entry page, dates
          // 0 and 1 are updated and date 2 is kept. Dates beyond the loaded size are never
          // appended, and an entry whose new workshops are null keeps its old workshops and next
          // value.
          if (dates.getDates().get(i).getWorkshops() != null) {
            talleres.get(i).setWorkshops(dates.getDates().get(i).getWorkshops());
            // next is copied only together with workshops, so both come from the same page.
            talleres.get(i).setNext(dates.getDates().get(i).getNext());
          }
        }
      }
      // Sends the whole running list each time, not just the new page. If no view is attached, the
      // response is dropped and the list is left as it was.
      getView().onSendTalleres(talleres);
      getView().hideLoading();
    }
  }

  @Override public void onError(String error) {
    if (getView() != null) {
      getView().hideLoading();
      getView().onError(error);
    }
  }

  /**
   * The check-in response is not read; this only clears loading.
   */
  @Override public void onSuccessCheckIn(CheckInResponse checkInResponse) {
    if (getView() != null) {
      getView().hideLoading();
    }
  }

  /**
   * The base teardown runs before the interactor is stopped.
   */
  @Override public void terminate() {
    super.terminate();
    interactor.stop();
  }

  public interface View extends Presenter.View {
    void onSendTalleres(List<TalleresResponse.DatesItem> talleres);
    void onCheckInTaller(String user, int idTaller);
  }
}
