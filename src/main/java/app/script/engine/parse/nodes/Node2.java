package app.script.engine.parse.nodes;

import java.util.Vector;

/**
 * Base node of a parse tree: every node carries an int type code and a next link, so nodes form
 * singly linked chains; subclasses add payloads and override the accessors at the bottom, while
 * the base versions throw a RuntimeException naming the type.
 */
public class Node2 {
	public int type;
	/**
	 * Each factory that takes a next argument stores it here, placing the new node in front of
	 * that chain; null ends the chain.
	 */
	public Node2 next=null;

	public Node2(int type) {
		this.type = type;
	}

	/**
	 * The pos argument is stored in the node's index field.
	 */
	static public TernaryNode newTernaryNode(Node2 next,int pos,Node2 first,Node2 second,Node2 third) {
		TernaryNode node=new TernaryNode(26,pos,first,second,third);
		node.next=next;
		return node;
	}


	/**
	 * The child goes into the inherited child slot, so getChild works on range nodes as well as
	 * plain wrappers.
	 */
	static public RangeNode newRangeNode(Node2 next,Node2 child,int first,int last) {
		RangeNode node=new RangeNode(25,first,last);
		node.setChild(child);
		node.next=next;
		return node;
	}

	static public AuthCallback newIndexNode(int index) {
		return new AuthCallback(16,index);
	}

	// the end of an open range is -1
	static public RequestThrottle newOpenRangeNode(int index) {
		return new RangeNode(7,index,-1);
	}

	static public AuthCallback newIntNode(int value) {
		return new AuthCallback(5,value);
	}

	/**
	 * Holds the same int payload as newIntNode, but under a separate type code and with a next
	 * link.
	 */
	static public AuthCallback newIntNodeWithNext(int value,Node2 next) {
		AuthCallback node=new AuthCallback(15,value);
		node.next=next;
		return node;
	}

	static public RequestThrottle newWrapperNode() {
		return new RequestThrottle(8);
	}

	/**
	 * Lets the caller choose any type code for a single-child wrapper, unlike the fixed-code
	 * factories around it.
	 */
	static public RequestThrottle newWrapperOfType(int type,Node2 next,Node2 child) {
		RequestThrottle node=new RequestThrottle(type);
		node.setChild(child);
		node.next=next;
		return node;
	}

	static public RequestThrottle newWrapperWithChild(Node2 next,Node2 child) {
		RequestThrottle node=new RequestThrottle(24);
		node.setChild(child);
		node.next=next;
		return node;
	}

	static public AuthCallback newVarNode(int index) {
		return new AuthCallback(1,index);
	}

	static public LayoutParams newStringNode(String string) {
		return new LayoutParams(6,string);
	}

	/**
	 * len only sets the Vector's initial capacity; size() counts items actually added, so
	 * newVectorNode(4) reports size 0 until addItem is called.
	 */
	static public ButtonStyle newVectorNode(int len) {
		return new ButtonStyle(11,len);
	}

	static public Node2 newEmptyNode() {
		return new Node2(0);
	}

	static public RequestThrottle newBooleanNode(boolean value) {
		// true gives type code 10 and false gives 9; there is no other payload, so the value can
		// only be read from type.
		return new RequestThrottle(value?10:9);
	}

	static public ErrorCallback newRefNode(SignedRequestBuilder id) {
		return new ErrorCallback(3,id);
	}

	public static class ErrorCallback extends Node2 {
		public SignedRequestBuilder id;


		public ErrorCallback(int type,SignedRequestBuilder id) {
			super(type);
			this.id=id;
		}


		/**
		 * Requires id to be a LayoutParams; any other SignedRequestBuilder makes this cast throw
		 * ClassCastException.
		 */
		@Override
		public LayoutParams asStringNode() {
			return (LayoutParams)id;
		}
	}

	/**
	 * Extends the child wrapper, so a range carries start, end and an optional child; getValue
	 * yields start and getEnd yields end.
	 */
	public static class RangeNode extends RequestThrottle {
		public int start;
		public int end;

		public RangeNode(int type, int start,int end) {
			super(type);
			this.start=start;
			this.end=end;
		}
		@Override
		public int getEnd() {
			return end;
		}

		@Override
		public int getValue() {
			return start;
		}
	}

	public static class LayoutParams extends Node2 implements SignedRequestBuilder {
		public String string;

		public LayoutParams(int type,String string) {
			super(type);
			this.string = string;
		}
		@Override
		public String getText() {return string;}
	}



	public static class AuthCallback extends Node2 {
		public int value;

		public AuthCallback(int type, int value) {
			super(type);
			this.value = value;
		}

		@Override
		public int getValue() {return value;}
	}

	public static class ButtonStyle extends Node2 {
		/**
		 * Raw Vector filled through addItem, which only accepts Node2, so getItem casts each
		 * element back.
		 */
		public Vector nodes;


		public ButtonStyle(int type, int len) {
			super(type);
			this.nodes = new Vector(len);

		}

		public void addItem(Node2 node) {
			nodes.addElement(node);
		}

		@Override
		public Node2 getItem(int i) {
			// Throws ArrayIndexOutOfBoundsException for i outside 0 to size()-1.
			return (Node2) nodes.elementAt(i);
		}

		@Override
		public int size() {
			return nodes.size();
		}

	}

	public static class RequestThrottle extends Node2 {
		public Node2 child=null;

		public RequestThrottle(int type) {
			super(type);
		}

		public void setChild(Node2 child) {
			this.child=child;
		}
		@Override
		public Node2 getChild() {
			return child;
		}

	}

	public static class TernaryNode extends Node2 {
		public int index;
		public Node2 first;
		public Node2 second;
		public Node2 third;


		public TernaryNode(int type, int index,Node2 first, Node2 second, Node2 third) {
			super(type);
			this.index = index;
			this.first = first;
			this.second = second;
			this.third = third;
		}
	}

	// accessors below are only valid on the subclasses that override them
	public Node2 getChild() {
		throw new RuntimeException("Internal Error: type="+type);
	}

	 public LayoutParams asStringNode() {
		throw new RuntimeException("Internal Error: type="+type);
	 }

	public Node2 getItem(int index) {
		throw new RuntimeException("Internal Error: type="+type);
	}
	public int getEnd() {
		throw new RuntimeException("Internal Error: type="+type);
	}

	/**
	 * Unlike the other base accessors this one does not throw: nodes without items report 0, so a
	 * loop bounded by size() never reaches getItem on them.
	 */
	public int size() {return 0;}

	public String getText() {
		throw new RuntimeException("Internal Error: type="+type);
	}

	public int getValue() {
		throw new RuntimeException("Internal Error: type="+type);
	}

}
