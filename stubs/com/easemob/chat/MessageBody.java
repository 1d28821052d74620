package com.easemob.chat;

import java.io.Serializable;

/** Stand-in for the Easemob chat SDK 2.x's MessageBody: what a message carries (sent to the IM server as JSON). */
public abstract class MessageBody implements Serializable {
}
