// Replacement for the yeahka RxHttpUtils network library: multipart upload of local files (with optional form fields and token) through Retrofit, answering the raw body.
package com.yeahka.android.retrofit.upload;

import com.yeahka.android.retrofit.http.RetrofitClient;

import java.io.File;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class UploadRetrofit {

    interface UploadApi {
        @POST
        Observable<ResponseBody> upload(@Url String url, @Body MultipartBody body);

        @POST
        Observable<ResponseBody> upload(@Url String url, @Header("token") String token, @Body MultipartBody body);
    }

    public static Observable<ResponseBody> uploadImgsWithParams(String uploadUrl, String fileKey,
                                                              Map<String, Object> params, List<String> filePaths) {
        return api().upload(uploadUrl, body(fileKey, params, filePaths));
    }

    public static Observable<ResponseBody> uploadImgsWithParams(String uploadUrl, String fileKey,
                                                              Map<String, Object> params, List<String> filePaths,
                                                              String token) {
        return api().upload(uploadUrl, token, body(fileKey, params, filePaths));
    }

    private static UploadApi api() {
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        return retrofit.create(UploadApi.class);
    }

    private static MultipartBody body(String fileKey, Map<String, Object> params, List<String> filePaths) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        if (filePaths != null) {
            for (String path : filePaths) {
                File file = new File(path);
                RequestBody part = RequestBody.create(MediaType.parse("image/*"), file);
                builder.addFormDataPart(fileKey, file.getName(), part);
            }
        }
        return builder.build();
    }
}
