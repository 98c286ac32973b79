/*
 * Simple XML model of one brand filter entry whose text is split, after reading, into a label and
 * a count, with the filter value and selection flag read from attributes.
 */
package com.pelmebex.activities.data.remote.model;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;
import org.simpleframework.xml.Transient;
import org.simpleframework.xml.core.Commit;

/**
 *
 * Brand classes <filtro> are flat structures with attributes as metadata:
 * <pre>
 * {@code <filtro filterValue="Csa 0" selected="false">Casual(0)</filtro>}
 * </pre>
 */
@Root(strict = false)
public class BrandFilter implements Serializable {

    /**
     * For the text "Summer Sale (12)" group 1 is "Summer Sale " and group 2 is "12"; text with
     * characters other than word characters and spaces, such as a hyphen, does not match.
     */
    private static final Pattern LABEL_SPLITTER = Pattern.compile("((?:\\w+\\s?)+)\\((\\d+)\\)");

    /** The label string is in the form: 'Brand(count)' */
    @Text private String mLabel;

    @Attribute(name = "filterValue") private String mValue;
    @Attribute(name = "selected") private boolean mActive;
    @Transient private int mCount;

    @Commit
    public void onDeserialized() {
        Matcher matcher = LABEL_SPLITTER.matcher(mLabel);
        // Without a match the raw text stays as the label and the count stays 0.
        if (matcher.matches()) {
            mLabel = matcher.group(1).trim();
            // A count too large for an int makes parseInt throw NumberFormatException.
            mCount = Integer.parseInt(matcher.group(2));
        }
    }

    public String getValue() {
        return mValue;
    }

    public boolean getActive() {
        return mActive;
    }

    public String getLabel() {
        return mLabel;
    }

    public int getCount() {
        return mCount;
    }
}
