package com.drametor.edutohomeapp.base;

import java.util.List;

/**
 * The page wrapper the server sends for lists: the records of the page and the total count.
 */
public class BaseList<T> {
    /**
     * One page of items, in server order.
     */
    private List<T> records;
    /**
     * Count across all pages, so it can exceed the size of records, which holds one page.
     */
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
