/*
 * Visitor that passes every call to a delegate unchanged, except that after copying node data it
 * also reports the copy to its NodeMapper owner with the same source and both maps.
 */
package app.graph.view;

import java.util.Map;

import app.core.Visitor;
import app.reflect.Node;
import app.reflect.Point;
import app.reflect.Segment;

class ForwardingVisitor implements Visitor {
	final Visitor delegate;
	private final NodeMapper owner;

	public Segment mapSegment(Node node, Point start, Point end, Segment segment) {
		return this.delegate.mapSegment(node, start, end, segment);
	}

	public Point mapPoint(Node node, Point point) {
		return this.delegate.mapPoint(node, point);
	}

	public Node createNode() {
		return this.delegate.createNode();
	}

	public void copyNodeData(Node source, Node target, Map map, Map otherMap) {
		this.delegate.copyNodeData(source, target, map, otherMap);
		// Runs after the delegate, so if the delegate's copy throws, the owner is not notified.
		NodeMapper.nodeCopied(this.owner, source, map, otherMap);
	}

	public void copyNode(Node source, Node target) {
		this.delegate.copyNode(source, target);
	}

	public ForwardingVisitor(NodeMapper owner, Visitor delegate) {
		this.owner = owner;
		this.delegate = delegate;
	}
}
