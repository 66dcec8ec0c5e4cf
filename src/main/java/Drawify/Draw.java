/*
 * Wraps a Graphics2D so callers can scale and move the drawing, and later undo it.
 */
package Drawify;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Draws on a Graphics2D, keeping a stack of saved transforms.
 */
public class Draw
{
	Graphics2D g;
	Deque<AffineTransform> saved = new ArrayDeque<AffineTransform>();

	public Draw(Graphics2D g)
	{
		this.g = g;
	}

	public void PushTransform()
	{
		saved.push(g.getTransform());
	}

	/**
	 * Needs a matching PushTransform first, since ArrayDeque.pop throws on an empty stack.
	 */
	public void PopTransform()
	{
		g.setTransform(saved.pop());
	}

	public void Scale(float s)
	{
		g.scale(s, s);
	}

	public void Translate(float x, float y)
	{
		g.translate(x, y);
	}
}
