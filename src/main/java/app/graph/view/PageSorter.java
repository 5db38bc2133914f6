/*
 * Sorts the given list in place with a PageComparator that is given this sorter.
 */
package app.graph.view;

import java.util.Collections;
import java.util.List;

/**
 * Puts pages in the order of their indices.
 */
public class PageSorter {
  public void sort(List pages) {
    Collections.sort(pages, new PageComparator(this));
  }
}
