/*
 * Renders one HTML option inside a select. The trimmed body text is kept if it is not blank, and
 * at the end the option is written with style attributes, value, selected and disabled flags, and
 * a label. The selected flag comes from the SelectTag stored as a page attribute.
 */
package com.me.sdp.taglib;

import javax.servlet.jsp.JspException;

public class OptionTag extends TagUtil {
	protected String text = null;

	public int doStartTag() throws JspException {
		text = null;
		return EVAL_BODY_BUFFERED;
	}

	public int doAfterBody() throws JspException {
		if (bodyContent != null) {
			// This local shadows the field; only non-blank trimmed text is copied into this.text.
			String text = bodyContent.getString();
			if (text != null) {
				text = text.trim();
				if (text.length() > 0)
					this.text = text;
			}
		}
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		StringBuffer optionTagText = new StringBuffer();
		optionTagText.append("<option");

		// add attributes
		renderStyleAttributes(optionTagText);
		renderTagAttribute(optionTagText, "value", getValue());

		// add selected attribute
		if (getSelectTag().isOptionMatched(getValue())) {
			optionTagText.append(" selected=\"selected\"");
		}

		// add disabled attribute
		if (getDisabled())
			optionTagText.append(" disabled=\"disabled\"");

		optionTagText.append(">");
		// With no body text, the value doubles as the visible label.
		optionTagText.append((text != null) ? text : getValue());
		optionTagText.append("</option>");
		write(pageContext, optionTagText.toString());
		return EVAL_PAGE;
	}

	private SelectTag getSelectTag() throws JspException {
		SelectTag selectTag = (SelectTag) pageContext
				.getAttribute("com.me.sdp.taglib.SELECT");
		// An option used outside a select fails here with a clear message.
		if (selectTag == null)
			throw new JspException("selectTag in optionTag not found");
		return selectTag;
	}
}
