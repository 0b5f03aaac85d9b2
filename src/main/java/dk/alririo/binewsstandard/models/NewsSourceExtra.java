/*
 * Per-source display extras. A Gson built to exclude fields without @Expose leaves out
 * excludeFromAll.
 */
package dk.alririo.binewsstandard.models;

import com.google.gson.annotations.Expose;

public class NewsSourceExtra {

    @Expose
    public int index;

    @Expose
    public String color;

    @Expose
    public String category;

    public boolean excludeFromAll;
}
