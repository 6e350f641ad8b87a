/*
 * Orders code states by ascending bit count, cheapest first; the constructor ignores its argument.
 */
package bitwriter;

import java.util.Comparator;

public class EntryComparator implements Comparator {
	@Override
	public int compare(Object o1, Object o2) {
		int number1 = ((CodeState) o1).bits;
		int number2 = ((CodeState) o2).bits;
		int diff = number1 - number2;

		return diff;
	}

	public EntryComparator(Tables tables) {}
}
