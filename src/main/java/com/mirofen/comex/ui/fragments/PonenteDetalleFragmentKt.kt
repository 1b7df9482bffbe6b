@file:JvmName("PonenteDetalleFragmentKt")

package com.mirofen.comex.ui.fragments

/**
 * These keys are private to this file, so no other file can refer to them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
