package com.eltezo.pojo;

/**
 * Answer to assessorUpdate; nothing reads its fields.
 */
public class AssessorLocationResponse {
}
