#!/usr/bin/env python3
"""Stand-in for the real backend of Agenda del lavoro, for local runs and tests.

The real server (Link.basePath) cannot be reached here, so this small HTTP server serves the
four endpoints of the app's backend contract (see the README) for real:
app-login, download-dati, upload-dati and check-update. Python 3 standard library only.

    python3 stubs/backend/server.py --port N [--data FILE]

It listens on 127.0.0.1:N (N = 0 picks a free port), prints "listening on <port>" once ready
and serves until killed. The app reaches it when the JVM runs with
-Dagenda.backend=http://127.0.0.1:<port>/ (read by Link.usedPath).

Users, sessions and all lists come from the JSON data file (default: data.json beside this
script). Interventi are stored there with "giorno", a day offset from the day the server
starts, and are served with "data" in the app's "yyyy-MM-dd" format. Logins, uploaded
interventi and logs are written back to that file; uploaded photos are stored as files in the
folder "foto" beside it, and their names are what download-dati lists in elenco_foto_salvate.
Every answer is HTTP 200 with a JSON body whose "codice" is 200 (ok), 300 (update available)
or 400 (failure, with "messaggio").
"""

import argparse
import datetime
import json
import os
import re
import secrets
import sys
import threading
import urllib.parse
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HTTP_OK = 200
HTTP_UPDATE_AVAILABLE = 300
HTTP_FAILURE = 400

# The lists download-dati sends, under the same keys in the data file and in the answer.
ELENCHI = [
    "elenco_articoli", "elenco_reparti", "elenco_settori", "elenco_famiglie",
    "elenco_unita_misura", "elenco_clienti", "elenco_interventi", "elenco_interventi_stati",
    "elenco_commesse", "elenco_macchinari", "elenco_macchinari_categorie", "elenco_personale",
]


class Errore(Exception):
    """A refused request: answered with codice 400 and this message."""


class Backend:
    def __init__(self, percorso_dati):
        self.percorso_dati = os.path.abspath(percorso_dati)
        self.cartella_foto = os.path.join(os.path.dirname(self.percorso_dati), "foto")
        self.oggi = datetime.date.today()
        self.lock = threading.Lock()
        with open(self.percorso_dati, encoding="utf-8") as f:
            self.dati = json.load(f)

    def salva(self):
        temporaneo = self.percorso_dati + ".tmp"
        with open(temporaneo, "w", encoding="utf-8") as f:
            json.dump(self.dati, f, ensure_ascii=False, indent=2)
            f.write("\n")
        os.replace(temporaneo, self.percorso_dati)

    def utente_sessione(self, campi):
        email = self.dati.setdefault("sessioni", {}).get(campi.get("id_sessione", ""))
        if email is None:
            raise Errore("Sessione non valida, effettua nuovamente il login")
        return email

    # --- app-login -------------------------------------------------------------------------
    def app_login(self, campi, _file):
        for utente in self.dati["utenti"]:
            if utente["email"] == campi.get("email") and utente["password"] == campi.get("password"):
                id_sessione = secrets.token_hex(16)
                self.dati.setdefault("sessioni", {})[id_sessione] = utente["email"]
                self.salva()
                return {"codice": HTTP_OK, "id_sessione": id_sessione, "anagrafica": utente["anagrafica"]}
        raise Errore("Email o password non corretti")

    # --- download-dati ---------------------------------------------------------------------
    def intervento_da_servire(self, salvato):
        intervento = dict(salvato)
        giorno = intervento.pop("giorno")
        intervento["data"] = (self.oggi + datetime.timedelta(days=giorno)).strftime("%Y-%m-%d")
        intervento["isSync"] = True
        return intervento

    def download_dati(self, campi, _file):
        self.utente_sessione(campi)
        risposta = {"codice": HTTP_OK}
        risposta["elenco_interventi"] = [self.intervento_da_servire(i) for i in self.dati["elenco_interventi"]]
        if campi.get("solo_eventi") == "S":
            return risposta
        for elenco in ELENCHI:
            if elenco != "elenco_interventi":
                risposta[elenco] = self.dati[elenco]
        risposta["elenco_foto_salvate"] = sorted(os.listdir(self.cartella_foto)) if os.path.isdir(self.cartella_foto) else []
        risposta["limite_foto_superato"] = self.dati["limite_foto_superato"]
        return risposta

    # --- upload-dati -----------------------------------------------------------------------
    def intervento_da_salvare(self, ricevuto):
        intervento = {k: v for k, v in ricevuto.items() if k not in ("local_id", "isSync", "data")}
        data = datetime.datetime.strptime(ricevuto["data"], "%Y-%m-%d").date()
        intervento["giorno"] = (data - self.oggi).days
        # A state set on the device becomes the intervento's state.
        if intervento.get("id_stato_app", -1) != -1:
            intervento["id_stato"] = intervento["id_stato_app"]
        intervento["id_stato_app"] = -1
        return intervento

    def upload_dati(self, campi, file):
        email = self.utente_sessione(campi)
        elenco_log = json.loads(campi.get("elenco_log") or "[]")
        ricevuti = json.loads(campi.get("interventi_non_sincronizzati") or "[]")

        interventi = self.dati["elenco_interventi"]
        for ricevuto in ricevuti:
            intervento = self.intervento_da_salvare(ricevuto)
            if intervento.get("id", -1) == -1:
                # New on the device: it gets the next id and starts as programmato.
                intervento["id"] = max([i["id"] for i in interventi] + [0]) + 1
                if intervento.get("id_stato", -1) == -1:
                    intervento["id_stato"] = 1
                interventi.append(intervento)
            else:
                indice = next((n for n, i in enumerate(interventi) if i["id"] == intervento["id"]), None)
                if indice is None:
                    interventi.append(intervento)
                else:
                    interventi[indice] = intervento

        for log in elenco_log:
            log["utente"] = email
            self.dati.setdefault("elenco_log", []).append(log)

        if file:
            os.makedirs(self.cartella_foto, exist_ok=True)
            for nome, contenuto in file.items():
                with open(os.path.join(self.cartella_foto, os.path.basename(nome)), "wb") as f:
                    f.write(contenuto)

        self.salva()
        return {"codice": HTTP_OK}

    # --- check-update ----------------------------------------------------------------------
    def check_update(self, campi, _file):
        aggiornamento = self.dati["aggiornamento"]
        if campi.get("versione_installata") != aggiornamento["versione"]:
            return {
                "codice": HTTP_UPDATE_AVAILABLE,
                "link_aggiornamento": aggiornamento["link_aggiornamento"],
                "changelog": "|".join(aggiornamento["changelog"]),
            }
        return {"codice": HTTP_OK}


def leggi_multipart(corpo, content_type):
    """Splits a multipart/form-data body into text fields and files (by file name)."""
    boundary = re.search(r'boundary="?([^";]+)"?', content_type).group(1).encode("latin-1")
    campi, file = {}, {}
    # With a CRLF in front every delimiter reads "\r\n--boundary", so part contents stay exact.
    for parte in (b"\r\n" + corpo).split(b"\r\n--" + boundary)[1:]:
        if parte.startswith(b"--"):
            break
        intestazioni, _, contenuto = parte[2:].partition(b"\r\n\r\n")
        messaggio = BytesParser(policy=HTTP).parsebytes(intestazioni + b"\r\n\r\n")
        nome = messaggio.get_param("name", header="content-disposition")
        nome_file = messaggio.get_param("filename", header="content-disposition")
        if nome_file is not None:
            file[nome_file] = contenuto
        else:
            campi[nome] = contenuto.decode("utf-8")
    return campi, file


class Gestore(BaseHTTPRequestHandler):
    backend = None

    def do_POST(self):
        endpoint = urllib.parse.urlsplit(self.path).path.rstrip("/").rsplit("/", 1)[-1]
        azione = {
            "app-login": self.backend.app_login,
            "download-dati": self.backend.download_dati,
            "upload-dati": self.backend.upload_dati,
            "check-update": self.backend.check_update,
        }.get(endpoint)
        if azione is None:
            self.send_error(404)
            return

        corpo = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        content_type = self.headers.get("Content-Type", "")
        try:
            if content_type.startswith("multipart/form-data"):
                campi, file = leggi_multipart(corpo, content_type)
            else:
                campi = {k: v[0] for k, v in urllib.parse.parse_qs(corpo.decode("utf-8"), keep_blank_values=True).items()}
                file = {}
            with self.backend.lock:
                risposta = azione(campi, file)
        except Errore as e:
            risposta = {"codice": HTTP_FAILURE, "messaggio": str(e)}
        except Exception as e:
            risposta = {"codice": HTTP_FAILURE, "messaggio": "Richiesta non valida: %s" % e}

        testo = json.dumps(risposta, ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(testo)))
        self.end_headers()
        self.wfile.write(testo)


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the Agenda del lavoro backend.")
    parser.add_argument("--port", type=int, required=True)
    parser.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"))
    argomenti = parser.parse_args()

    Gestore.backend = Backend(argomenti.data)
    server = ThreadingHTTPServer(("127.0.0.1", argomenti.port), Gestore)
    print("listening on %d" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()
    return 0


if __name__ == "__main__":
    sys.exit(main())
