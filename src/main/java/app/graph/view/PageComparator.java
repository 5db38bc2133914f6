/*
 * Compares pages by index through Comparisons.compare; an argument that is not a Page fails the
 * cast with ClassCastException.
 */
package app.graph.view;

import java.util.Comparator;

import app.core.Comparisons;

class PageComparator implements Comparator {
	private final PageSorter sorter;

	PageComparator(PageSorter sorter) {
		this.sorter = sorter;
	}

	public int compare(Object first, Object second) {
		Page firstPage = (Page)first;
		Page secondPage = (Page)second;
		return Comparisons.compare(firstPage.getIndex(), secondPage.getIndex());
	}
}
