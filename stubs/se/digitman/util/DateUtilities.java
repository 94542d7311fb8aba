/*
 * Stand-in for an outside date utility, which is not to be had: a date read from or shown as
 * yyyy-MM-dd text.
 */
package se.digitman.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtilities {

    private final Date date;

    public DateUtilities(String text) {
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(text);
        } catch(ParseException ex) {
            throw new IllegalArgumentException(text, ex);
        }
    }

    public DateUtilities(Date date) {
        this.date = date;
    }

    public Date get() {
        return date;
    }

    @Override
    public String toString() {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
