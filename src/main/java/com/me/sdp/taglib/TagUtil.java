package com.me.sdp.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class TagUtil extends BodyTagSupport {
	protected String property = null;
	protected String value = null;
	protected boolean disabled;
	protected String style = null;

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public boolean getDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	protected void renderStyleAttributes(StringBuffer buffer) {
		renderTagAttribute(buffer, "style", style);
	}

	protected void renderTagAttribute(StringBuffer buffer, String name, String value) {
		// A null value leaves the attribute out entirely, so callers need no null check for
		// optional attributes. Any other value is appended exactly as given.
		if (value != null)
			buffer.append(" " + name + "=\"" + value + "\"");
	}

	protected void write(PageContext pageContext, String text) throws JspException {
		try {
			pageContext.getOut().print(text);
		} catch (IOException e) {
			// Wraps the IOException so tag methods can keep their JspException-only signature.
			throw new JspException(e);
		}
	}
}
