package com.mirofen.comex.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirofen.comex.Host;
import com.mirofen.comex.R;
import com.mirofen.comex.data.models.SaveUserDataRequest;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The club de compras (HomeActivity2, started by intent): a benefit's detail and a car purchase
 * request to its folio, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HomeActivity2JobTest.RealTabHost.class, HomeActivity2JobTest.RealTabSpec.class})
public class HomeActivity2JobTest {

    /** Robolectric's own TabHost shadow only records tabs; these let the framework's TabHost run. */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    @Test
    public void aBenefitShowsItsCouponRestrictionsAndTerms() throws Exception {
        Host.startApp();
        HomeActivity2 club = (HomeActivity2) Host.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity2.class));
        // The menu button and the list on page 10 share the id beneficios, which is why lookups
        // are always scoped to one page's view.
        page(club, 5).findViewById(R.id.beneficios).performClick();
        RecyclerView list = page(club, 10).findViewById(R.id.beneficios);
        await(() -> list.getChildCount() > 0);

        list.getChildAt(0).findViewById(R.id.image).performClick();
        View detail = page(club, 11);
        assertEquals("Gimnasio FitMax", text(detail, R.id.Title));
        assertEquals("No. de empleado: Empleado Comex", text(detail, R.id.NoEmpleado));
        assertEquals("No. de convenio: FitMax", text(detail, R.id.NoConvenio));
        TabHost tabs = detail.findViewById(R.id.tab_host);
        // Tab index 1 shows the tab2 container and hides tab1; the restrictions layout holds one
        // bullet row per restriction, two for this benefit.
        tabs.setCurrentTab(1);
        LinearLayout restricciones = detail.findViewById(R.id.restricconesL);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tab2).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tab1).getVisibility());
        assertEquals(2, restricciones.getChildCount());
        assertEquals("Sólo membresía anual", text(restricciones.getChildAt(0), R.id.textViewBullet));
        tabs.setCurrentTab(2);
        assertEquals("Vigencia al 31 de diciembre de 2026",
                text(((LinearLayout) detail.findViewById(R.id.terminosL)).getChildAt(0), R.id.textViewBullet));

        // back, and another benefit: only its own rows
        club.onBackPressed();
        // Lets the back navigation settle before the list is clicked again.
        idle();
        list.getChildAt(1).findViewById(R.id.image).performClick();
        // The same detail view and restrictions layout are reused, so the counts of 1 prove the
        // first benefit's rows were removed rather than appended to.
        assertEquals("Óptica Visión", text(detail, R.id.Title));
        assertEquals(1, restricciones.getChildCount());
        assertEquals("Un cupón por empleado", text(restricciones.getChildAt(0), R.id.textViewBullet));
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.terminosL)).getChildCount());
    }

    @Test
    public void aCarPurchaseRequestIsStoredAndItsFolioShown() throws Exception {
        // Signing in as 10001 and confirming the data is needed before the purchase, and that id
        // appears in the folio.
        Host.signInAndConfirm(Host.startApp(), "10001", "comex123");
        HomeActivity2 club = (HomeActivity2) Host.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity2.class));

        page(club, 5).findViewById(R.id.automoviles).performClick();
        // Each spinner is filled only after the previous one is chosen, so the choices must go in
        // this order.
        View form = page(club, 7);
        choose(form, R.id.spinner_marca, "Nissan");
        choose(form, R.id.spinner_modelo, "Versa");
        choose(form, R.id.spinner_anio, "2025");
        choose(form, R.id.spinner_descripcion, "Versa Sense TM");
        // The price appears only once a version is chosen; waiting for it also holds the phone
        // entry until the first step is complete.
        await(() -> text(form, R.id.precio).equals("289,900"));
        ((EditText) form.findViewById(R.id.input_phone)).setText("5512345678");
        // Moves to the second step inside the same form view, where the state and units spinners
        // live.
        form.findViewById(R.id.btn_solicitar_carta).performClick();

        choose(form, R.id.spinner_estados, "Colima");
        choose(form, R.id.spinner_no_unidades, "2");
        ((EditText) form.findViewById(R.id.agencia)).setText("Nissan Polanco");
        ((EditText) form.findViewById(R.id.nombre_asesor)).setText("Luis Pérez");
        ((EditText) form.findViewById(R.id.rfc)).setText("TORA800101AB1");
        ((EditText) form.findViewById(R.id.razon_social)).setText("Ana Torres Ruiz");
        ((CheckBox) form.findViewById(R.id.check_politicas)).setChecked(true);
        form.findViewById(R.id.btn_solicitar).performClick();

        // page(club, 9) is null until that fragment has a view, so the null check must come before
        // the folio is read.
        await(() -> page(club, 9) != null && text(page(club, 9), R.id.folio).startsWith("AUT-"));
        List<SaveUserDataRequest> stored = Host.backend().getSolicitudes();
        assertEquals(String.format("AUT-10001-%04d", stored.size()), text(page(club, 9), R.id.folio));
        SaveUserDataRequest request = stored.get(stored.size() - 1);
        assertEquals("Versa Sense TM", request.getDescripcion());
        assertEquals("Colima", request.getEstado());
        // the steps were cleared: Back from the thanks page shows an empty first step
        page(club, 9).findViewById(R.id.btn_cerrar).performClick();
        idle(); // also lets ButterKnife's debounced clicks be taken again
        // Position 0 after closing shows the brand spinner was reset along with the phone field.
        assertEquals(0, ((Spinner) form.findViewById(R.id.spinner_marca)).getSelectedItemPosition());
        assertEquals("", text(form, R.id.input_phone));
    }

    @Test
    public void failedVacanciesAndBenefitsEndTheLoading() throws Exception {
        Host.startApp();
        Host.offline(() -> {
            HomeActivity2 club = (HomeActivity2) Host.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity2.class));
            await(() -> page(club, 6).findViewById(R.id.content_loading).getVisibility() == View.GONE);
            page(club, 5).findViewById(R.id.beneficios).performClick();
            await(() -> page(club, 10).findViewById(R.id.content_loading).getVisibility() == View.GONE);
        });
    }

    // Null until the fragment at that index has created its view.
    private static View page(HomeActivity2 club, int index) {
        return club.getFragments().get(index).getView();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the item in the spinner's list (filled from the stand-in, maybe more than once for
     * one choice before) to stay put for a moment, and picks it.
     */
    private static void choose(View parent, int id, String item) throws Exception {
        // Holds the adapter seen on the previous pass; the loop ends only when the same adapter
        // instance is found twice across the pause.
        Adapter settled = null;
        while (true) {
            // Only a match after index 0 counts; position returns -1 while the item is missing or
            // the adapter is null.
            await(() -> parent.findViewById(id) != null && position(((Spinner) parent.findViewById(id)).getAdapter(), item) > 0);
            Adapter adapter = ((Spinner) parent.findViewById(id)).getAdapter();
            if (adapter == settled) break;
            settled = adapter;
            // About a quarter of a second of looper time and real sleep, so a refill still in
            // flight replaces the adapter before it is compared again.
            for (int i = 0; i < 5; i++) {
                idle();
                Thread.sleep(40);
            }
        }
        Spinner spinner = parent.findViewById(id);
        spinner.setSelection(position(spinner.getAdapter(), item));
        idle();
    }

    private static int position(Adapter adapter, String item) {
        // Items are compared through String.valueOf, so non-String adapter items match on their
        // toString text.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (item.equals(String.valueOf(adapter.getItem(i)))) return i;
        }
        return -1;
    }

    private static void idle() {
        // idleFor also advances the looper clock by 50 ms, running delayed tasks that fall due
        // within it, not only the ones already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    // The condition is checked after every idle and before the deadline test, so a condition
    // already true returns after one idle; otherwise an AssertionError is thrown after about 10 s.
    private static void await(BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }
}
