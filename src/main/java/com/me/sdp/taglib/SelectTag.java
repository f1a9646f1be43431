package com.me.sdp.taglib;

import javax.servlet.jsp.JspException;

public class SelectTag extends TagUtil {
	public int doStartTag() throws JspException {
		write(pageContext, "<select name=\"" + getProperty() + "\">");
		pageContext.setAttribute("com.me.sdp.taglib.SELECT", this);
		return EVAL_BODY_INCLUDE;
	}

	public int doEndTag() throws JspException {
		pageContext.removeAttribute("com.me.sdp.taglib.SELECT");
		write(pageContext, "</select>");
		return EVAL_PAGE;
	}

	public boolean isOptionMatched(String value) {
		// A null argument never matches, even when the select's own value is null.
		return value != null && value.equals(getValue());
	}
}
