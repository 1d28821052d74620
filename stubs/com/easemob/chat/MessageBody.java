/* Stand-in for the Easemob chat SDK 2.x's MessageBody: what a message carries (sent to the IM server as JSON). */
package com.easemob.chat;

import java.io.Serializable;

public abstract class MessageBody implements Serializable {
}
