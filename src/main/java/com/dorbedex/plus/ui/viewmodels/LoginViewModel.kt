/*
 * Keeps the user's session and sign-up flow. Each network call runs in viewModelScope, and its
 * result flow is copied into its own state holder. Most holders are first given a Loading value,
 * so observers can show progress before the first result arrives. Local session data lives in
 * sharedPreferences under fixed keys ("isLogin", "token", "user_name", "password", "email",
 * "fcm_token", "remember_me"). The session helpers only write these keys, and setFcmToken fills
 * "fcm_token" later, when Firebase delivers the token.
 */
package com.dorbedex.plus.ui.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbedex.plus.network.NetworkResult
import com.dorbedex.plus.domain.dto.accountDelete.AccountDeleteResponse
import com.dorbedex.plus.domain.dto.fcmToken.NotificationRequest
import com.dorbedex.plus.domain.dto.fcmToken.NotificationResponse
import com.dorbedex.plus.domain.dto.login.LoginResponse
import com.dorbedex.plus.domain.dto.logout.LogoutResponse
import com.dorbedex.plus.domain.dto.onlineSaveUser.OnlineSaveUserResponse
import com.dorbedex.plus.domain.dto.password.PasswordResponse
import com.dorbedex.plus.domain.dto.validation.ValidationResponse
import com.dorbedex.plus.network.ApiServiceImpl
import com.dorbedex.plus.network.createEmptyState
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch

class LoginViewModel(private val apiService: ApiServiceImpl,private val sharedPreferences: SharedPreferences): ViewModel() {
    val loginResponse = createEmptyState<LoginResponse>()
    val logoutResponse = createEmptyState<LogoutResponse>()
    /**
     * This is false until loginSuccess writes true, and false again after logoutDevice.
     */
    fun isLogin()=sharedPreferences.getBoolean("isLogin",false)
    fun loginSuccess(){
        sharedPreferences.edit().putBoolean("isLogin",true).apply()
    }
    /**
     * SharedPreferences treats a null string as a removal, so the "token" key is deleted.
     */
    fun tokenExpire(){
        sharedPreferences.edit().putString("token",null).apply()
    }
    /**
     * Only the login flag is cleared here; the token, credentials and FCM token stay stored.
     * apply() updates the in-memory preferences at once, so isLogin already returns false when
     * action runs.
     */
    fun logoutDevice(action: () -> Unit){
        sharedPreferences.edit().putBoolean("isLogin",false).apply()
        action()
    }
    /**
     * All four values go into one editor, so they are applied together; action runs afterwards on
     * the caller's thread.
     */
    fun saveLoginToken(token: String,userName: String,password: String,email: String,action: () -> Unit){
        sharedPreferences.edit().putString("token",token).putString("user_name",userName).putString(
            "password",password).putString("email",email).apply()

        action()
    }
    fun getFcmToken() = sharedPreferences.getString("fcm_token",null)
    var validationUserDetails = createEmptyState<ValidationResponse>()
    var onlineSaveUser = createEmptyState<OnlineSaveUserResponse>()
    var saveVehicleResponse = createEmptyState<OnlineSaveUserResponse>()
    fun saveFcmToken(token: String) {
        sharedPreferences.edit().putString("fcm_token",token).apply()
    }

    /**
     * The Firebase task finishes later on a listener, so getFcmToken returns null if it runs
     * first. A failed task leaves any earlier stored token unchanged.
     */
    fun setFcmToken() {

        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if(it.isSuccessful)
                sharedPreferences.edit().putString("fcm_token",it.result).apply()

        }
    }

    /**
     * Each call starts a new coroutine; if two calls overlap, both write into loginResponse in
     * whatever order their results arrive.
     */
    fun login(email: String, password: String) {
        viewModelScope.launch {
            loginResponse.value = NetworkResult.Loading()
            apiService.login(email, password).collect {
                loginResponse.value = it

            }
        }
    }
    fun logout() {
        viewModelScope.launch {
            loginResponse.value = NetworkResult.Loading()
            apiService.logout().collect {
                logoutResponse.postValue(it)

            }
        }
    }

    fun onlineSaveUser(name:String,email:String,mobileNo:String,password:String,confirmPassword:String,barcodeNo:String,address:String,
                       countryId:String,countryCode:String,packageName:String,vehicleTypeId:String,vehicleName:String) {
        viewModelScope.launch {
            onlineSaveUser.value = NetworkResult.Loading()
            // Arguments are reordered to match apiService.onlineSaveUser: email and barcodeNo come
            // before name, and the country and address fields come before packageName.
            apiService.onlineSaveUser(email,barcodeNo,name,mobileNo,password,confirmPassword,countryId,countryCode,address,packageName , vehicleTypeId,vehicleName).collect {
                onlineSaveUser.value = it

            }
        }
    }

    fun validationUserDetails(email:String,barcodeNo:String,name:String,mobileNo:String) {
        viewModelScope.launch {
            validationUserDetails.value = NetworkResult.Loading()
            apiService.validationUserDetails(email ,barcodeNo , name , mobileNo).collect {
                validationUserDetails.value = it

            }
        }
    }

    fun saveVehicle(barcodeNo:String,vehicleName:String,vehicleTypeId:String) {
        viewModelScope.launch {
            saveVehicleResponse.value = NetworkResult.Loading()
            // vehicleTypeId is passed before vehicleName, the reverse of this method's own
            // parameter order.
            apiService.saveVehicle(barcodeNo,vehicleTypeId , vehicleName ).collect {
                saveVehicleResponse.value = it

            }
        }
    }

    /**
     * Returns the email stored by saveLoginToken, or an empty string if none was stored.
     */
    fun getProfileName() = sharedPreferences.getString("email","")

    val changePassResponse = createEmptyState<PasswordResponse>()
    /**
     * No Loading value is set before this request. userId goes first, and the new password is
     * passed before the old one.
     */
    fun changePassword(oldPassword: String,newPassword:String,userId:Int) {
        viewModelScope.launch {
            apiService.changePassword(userId,newPassword,oldPassword).collect {
                changePassResponse.postValue(it)

            }
        }
    }

    /**
     * These three values are read once, when the view model is created. Later calls to
     * saveLoginToken or updateRememberMe do not change them on this instance.
     */
    val getPassword = sharedPreferences.getString("password",null)
    val getUserName = sharedPreferences.getString("user_name",null)
    val getRememberMe = sharedPreferences.getBoolean("remember_me",false)
    fun updateRememberMe(rememberMeState: Boolean) {
        sharedPreferences.edit().putBoolean("remember_me",rememberMeState).apply()
    }
    var notificationResponse = createEmptyState<NotificationResponse>()
    fun setNotification(request: NotificationRequest) {

        viewModelScope.launch {
            notificationResponse.value = NetworkResult.Loading()
            apiService.setNotification(request).collect {
                notificationResponse.value = it

            }
        }
    }



    var accountDeleteResposne = createEmptyState<AccountDeleteResponse>()
    fun accountDelete() {
        viewModelScope.launch {
            accountDeleteResposne.value = NetworkResult.Loading()
            apiService.deleteAccount().collect {
                accountDeleteResposne.value = it

            }
        }
    }

    companion object {
        /** The FCM token task's listener: a successful task's token is stored, as setFcmToken does. */
        @JvmStatic
        fun onTokenTaskComplete(viewModel: LoginViewModel, task: com.google.android.gms.tasks.Task<*>) {
            // task.result is read only when the task succeeded. The cast expects a String or null
            // and throws ClassCastException for any other type.
            if (task.isSuccessful)
                viewModel.sharedPreferences.edit().putString("fcm_token", task.result as String?).apply()
        }
    }
}
