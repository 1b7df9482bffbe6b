/*
 * Sorts comment objects by date, oldest first, by reshaping each date string to a single
 * slash-separated pattern and parsing both strings. If either date fails to parse, the pair counts
 * as equal.
 */
package com.mirofen.comex.utils;

import com.mirofen.comex.data.models.ComentariosResponse;

import java.text.SimpleDateFormat;
import java.util.Comparator;

public class CommentComparator implements Comparator<ComentariosResponse.Comments> {

    @Override
    public int compare(ComentariosResponse.Comments comment1, ComentariosResponse.Comments comment2) {

        // A value shaped yyyy-MM-ddTHH:mm:ss becomes yyyy/MM/dd/HH:mm:ss, the shape the formatter
        // below expects.
        String fecha1 = comment1.getFecha().replace('T', '/').replace("-", "/");
        String fecha2 = comment2.getFecha().replace('T', '/').replace("-", "/");

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd/HH:mm:ss");
        int result;
        try {
            result =  formatter.parse(fecha1).compareTo(formatter.parse(fecha2));
        }
        catch(Exception e) {
            return 0;
        }
        return result*1;
    }
}
