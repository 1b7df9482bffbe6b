// Stand-in for the kotlinx.android.synthetic properties (Kotlin Android Extensions) that the
// compiler plugin generated for layout item_circulares, on a View (`itemView.titulo`); the
// plugin no longer exists. Each property looks its view up under the receiver by id.
package kotlinx.android.synthetic.main.item_circulares.view

import android.view.View
import android.widget.TextView
import com.mirofen.comex.R

val View.verMas: View get() = findViewById(R.id.verMas)
val View.titulo: TextView get() = findViewById(R.id.titulo)
val View.dia: TextView get() = findViewById(R.id.dia)
val View.mes: TextView get() = findViewById(R.id.mes)
val View.ano: TextView get() = findViewById(R.id.ano)
val View.comentarios: TextView get() = findViewById(R.id.comentarios)
val View.reactions: TextView get() = findViewById(R.id.reactions)
