/*
 * Renders a self-closing HTML input element at tag start. Subclasses supply the value text and
 * whether the input is checked.
 */
package com.me.sdp.taglib;

import javax.servlet.jsp.JspException;

public abstract class InputTag extends TagUtil {
	protected String type = null;

	public int doStartTag() throws JspException {
		StringBuffer inputTagText = new StringBuffer("<input");
		renderTagAttribute(inputTagText, "type", type);
		renderTagAttribute(inputTagText, "name", getProperty());
		renderTagAttribute(inputTagText, "value", prepareValueForInputTag());
		if (isChecked())
			inputTagText.append(" checked=\"checked\"");
		write(pageContext, inputTagText.append("/>").toString());
		// Asks for the body to be buffered rather than written straight to the page.
		return EVAL_BODY_BUFFERED;
	}

	protected abstract String prepareValueForInputTag();

	protected abstract boolean isChecked() throws JspException;
}
