package ru.ixrenia.pub.sdk

/**
 * Receives the feedback SDK's events; handed to IxreNia.init or setUxFbEventsListener.
 */
interface UXFbOnEventsListener
