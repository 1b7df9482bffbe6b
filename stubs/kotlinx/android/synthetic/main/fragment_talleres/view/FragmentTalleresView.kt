// Stand-in for the kotlinx.android.synthetic properties (Kotlin Android Extensions) that the
// compiler plugin generated for layout fragment_talleres, on a View (`view.talleres`); the
// plugin no longer exists. Each property looks its view up under the receiver by id.
package kotlinx.android.synthetic.main.fragment_talleres.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirofen.comex.R

val View.talleres: RecyclerView get() = findViewById(R.id.talleres)
val View.loading: View get() = findViewById(R.id.loading)
val View.contentTalleres: View get() = findViewById(R.id.contentTalleres)
val View.day1: TextView get() = findViewById(R.id.day1)
val View.day2: TextView get() = findViewById(R.id.day2)
val View.day3: TextView get() = findViewById(R.id.day3)
val View.day4: TextView get() = findViewById(R.id.day4)
val View.da1_sele: View get() = findViewById(R.id.da1_sele)
val View.da2_sele: View get() = findViewById(R.id.da2_sele)
val View.da3_sele: View get() = findViewById(R.id.da3_sele)
val View.da4_sele: View get() = findViewById(R.id.da4_sele)
