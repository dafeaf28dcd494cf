/*
 * Fixed-capacity list that keeps the newest node at index 0. insertNode copies values into nodes
 * it owns instead of storing the caller's reference, and creates nodes for empty slots.
 */
package app.sampling;

import math.Node;

import utils.ItemArray;

public final class NodeList extends ItemArray<Node> {
    // Shifts existing nodes one slot back and copies the new node into the front.
    public final void insertNode(Node node) {
        Node[] elements = this.items;
        // The size stops at the array length. For example, with length 3 and size 3 the old slot 2
        // gets slot 1's value, and the oldest value is lost.
        size = Math.min(size + 1, elements.length);
        for (int i = this.size - 1; i > 0; i--) {
            if (elements[i] == null) {
                elements[i] = new Node();
            }
            if (elements[i - 1] == null) {
                elements[i - 1] = new Node();
            }
            elements[i].set(elements[i - 1]);
        }
        if (elements[0] == null) {
            elements[0] = new Node();
        }
        elements[0].set(node);
    }

    public NodeList(boolean flag, int count, Class<?> type) {
        super(flag, count, type);
    }
}
