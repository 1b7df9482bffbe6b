/*
 * Orders news items newest first by parsing each item's date string and reversing the natural Date
 * order; a date that fails to parse makes the pair compare as equal.
 */
package com.mirofen.comex.utils;

import com.mirofen.comex.data.models.NoticiasResponse;

import java.text.SimpleDateFormat;
import java.util.Comparator;

public class NoticiaComparator implements Comparator<NoticiasResponse.Noticia> {

    @Override
    public int compare(NoticiasResponse.Noticia o1, NoticiasResponse.Noticia o2) {
        // Turns the yyyy-MM-ddTHH:mm:ss form into yyyy/MM/dd/HH:mm:ss so it matches the pattern
        // below.
        String date1 = o1.getDate().replace("T", "/").replace("-", "/");
        String date2 = o2.getDate().replace("T", "/").replace("-", "/");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd/HH:mm:ss");
        try {
            return sdf.parse(date1).compareTo(sdf.parse(date2)) * -1;
        } catch (Exception e) {
            return 0;
        }
    }
}
