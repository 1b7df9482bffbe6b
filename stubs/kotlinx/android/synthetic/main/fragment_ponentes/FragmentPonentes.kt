// Stand-in for the kotlinx.android.synthetic properties (Kotlin Android Extensions) that the
// compiler plugin generated for layout fragment_ponentes; the plugin no longer exists. Each
// property looks its view up in the fragment's view by id.
package kotlinx.android.synthetic.main.fragment_ponentes

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mirofen.comex.R

val Fragment.ponentes: RecyclerView get() = requireView().findViewById(R.id.ponentes)
val Fragment.internos: TextView get() = requireView().findViewById(R.id.internos)
val Fragment.externos: TextView get() = requireView().findViewById(R.id.externos)
val Fragment.internos_line: View get() = requireView().findViewById(R.id.internos_line)
val Fragment.externos_line: View get() = requireView().findViewById(R.id.externos_line)
val Fragment.contentPonentes: View get() = requireView().findViewById(R.id.contentPonentes)
val Fragment.loading: View get() = requireView().findViewById(R.id.loading)
