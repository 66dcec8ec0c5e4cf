package UI;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;

/**
 * The panel every panel extends. It paints a gradient background between two colours (the
 * panel's background colour by default), left to right or top to bottom, with rounded corners
 * and an optional border line.
 */
public class PanelBase extends JPanel
{
	private static final long serialVersionUID = -2871545245640234437L;

	Color color1, color2, borderColor;
	int gradientOrientation, cornerRadius;
	boolean drawGradientBackground = true;

	public void setColors(Color c1, Color c2)
	{
		color1 = c1;
		color2 = c2;
	}

	public void setBorderColor(Color c)
	{
		borderColor = c;
	}

	/**
	 * 0 runs the gradient left to right, 1 top to bottom.
	 */
	public void setGradientOrientation(int orientation)
	{
		gradientOrientation = orientation;
	}

	public void setCornerRadius(int radius)
	{
		cornerRadius = radius;
	}

	public void setDrawGradientBackground(boolean draw)
	{
		drawGradientBackground = draw;
	}

	/**
	 * Lays out the children; the panels that place their children by hand override it.
	 */
	public void OnResize(ComponentEvent e)
	{
	}

	protected void paintComponent(Graphics gr)
	{
		super.paintComponent(gr);
		if(!drawGradientBackground)
			return;

		Graphics2D g = (Graphics2D)gr.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int w = getWidth() - 1, h = getHeight() - 1;
		Color c1 = color1 == null ? getBackground() : color1;
		Color c2 = color2 == null ? getBackground() : color2;
		if(gradientOrientation == 0)
			g.setPaint(new GradientPaint(0, 0, c1, w, 0, c2));
		else
			g.setPaint(new GradientPaint(0, 0, c1, 0, h, c2));
		g.fillRoundRect(0, 0, w, h, cornerRadius, cornerRadius);
		if(borderColor != null)
		{
			g.setColor(borderColor);
			g.drawRoundRect(0, 0, w, h, cornerRadius, cornerRadius);
		}
		g.dispose();
	}
}
