package com.pelmebex.activities.data.remote.responses;

/**
 * Adds nothing, so only the inherited BaseXMLResponse fields are read.
 */
public class RespRecoverPassword extends BaseXMLResponse { }
