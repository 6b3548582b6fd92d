package org.koin.generated.DefaultKy

import sid.sdk.app_token.utils.events.AppTokenEvents

/** A state of the app token kept in memory ([AuthTokenStore]); each one reaches the subscriber as an APP_TOKEN event. */
interface TokenStatus : AppTokenEvents

/** What the stored token's check or update found: valid, expired, updated, none. */
interface SessionState : TokenStatus

/** What the login needs next: a new login, or the sign-in service failed. */
interface LoginFlowState : TokenStatus

/** How an action on the token ended: the update failed, the link isn't valid. */
interface ActionEvent : TokenStatus

/** No app token is stored. */
data object TokenState : SessionState

/** The token was refused by the sign-in service and has been deleted. */
data object AuthFailedState : LoginFlowState

/** The token update found no stored token. */
typealias TokenStatusNone = TokenState
