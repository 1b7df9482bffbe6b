package com.mirofen.comex.utils;

import androidx.core.content.FileProvider;

/**
 * The FileProvider of the authority <package>.fileprovider (ComunidadFragment's capture output),
 * next to the one of <package>.provider: androidx.core 1.3.2 takes one authority per provider, and
 * a second provider needs a class of its own.
 */
public class CaptureFileProvider extends FileProvider {
}
